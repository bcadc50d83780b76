/*
 * Shared base for the app's activities. On creation it runs the init hook and registers itself
 * with MyBaseApplication; on destruction it unregisters its broadcast receiver and removes itself
 * again. It wraps private SharedPreferences access, a single reused progress dialog, toasts and
 * yes/no dialogs. Requests go out through sendCserver as a service Intent, and before the first
 * one it registers a Radio receiver on this instance's own TAG action. Radio parses each incoming
 * broadcast and hands it to onRadio or onRadioExcetion, which every subclass must implement.
 */
package com.taldanix.app.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ab.activity.AbActivity;
import com.taldanix.app.global.MyBaseApplication;
import com.taldanix.app.global.StatusCode;

import java.util.HashMap;
import java.util.UUID;

/**
 *
 * BaseActivity描述:基类
 *
 */
public abstract class BaseActivity extends AbActivity implements
        View.OnClickListener, View.OnLongClickListener {
    /**
     * TAG below is built from this value during field initialisation, so a subclass that assigns a
     * new tag afterwards does not change TAG.
     */
    public String tag = "BaseActivity";
    /**
     * 唯一的广播频道名，由tag加随机UUID组成
     */
    public String TAG = tag + UUID.randomUUID().toString();
    /**
     * The Handler is created on the thread that constructs the activity, so Runnables posted to it
     * run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Set to true while the wait dialog from waitof is up; waitEnd and callback set it back to
     * false.
     */
    protected boolean dialogIsCancel = false;
    public static final String XML_DATE = "XML_DATE";
    private ProgressDialog progressDialog;
    /**
     * Loaded lazily from the XML_DATE file by the first setString or getString call.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Set by initRadio; when it is non-null, onDestroy must unregister it.
     */
    protected Radio receiveBroadCast = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after the platform onCreate, so subclasses can set their content view there,
        // and it runs before the activity is added to the application's list.
        init(savedInstanceState);
        MyBaseApplication.getInstantiation().addActivity(this);

    }

    /**
     * @描述 初始化数据，可重新配置
     * @param savedInstanceState
     */
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        if (this.receiveBroadCast != null) {
            // Unregistered before super.onDestroy, so the receiver does not outlive the activity.
            unregisterReceiver(this.receiveBroadCast);
        }
        MyBaseApplication.getInstantiation().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public boolean onLongClick(View v) {
        return false;
    }

    public void onClick(View v) {
    }

    /**
     * @描述 显示提示信息
     * @param toast
     */
    public void showToast(String toast) {
        Toast.makeText(getBaseContext(), toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * @描述 加载SharedPreferences实例
     */
    private void getSharedPreferences() {
        try {
            // MODE_PRIVATE limits the file to this app. If loading fails, the field stays null and
            // only warnings are logged.
            sharedPreferences = getSharedPreferences(XML_DATE, Context.MODE_PRIVATE);
        } catch (Exception e) {
            Log.w(tag, this.toString());
            Log.w(tag, e.getMessage());
        }
    }

    /**
     *
     * @param key
     * @param value
     * @return
     */
    protected boolean setString(String key, String value) {
        if (sharedPreferences == null) {
            getSharedPreferences();
        }
        // commit writes synchronously, and its success flag is returned to the caller.
        return sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     *
     * @param key
     * @return
     */
    protected String getString(String key) {
        if (sharedPreferences == null) {
            try {
                getSharedPreferences();
            } catch (Exception e) {
            }
        }
        // A key that was never written returns the empty string, not null.
        return sharedPreferences.getString(key, "");
    }

    /**
     * @描述 注册接收指定频道的广播
     * @param action
     */
    public void initRadio(String action) {
        System.out.println("initRadio:" + action);
        this.receiveBroadCast = new Radio();
        // The filter matches only the given action; Radio then routes each broadcast by its
        // CALLBACK_ID.
        IntentFilter filter = new IntentFilter(action);
        registerReceiver(this.receiveBroadCast, filter);
    }

    /**
     *
     * @描述 向Radio发射数据信息
     * @param action
     *            频道
     * @param ACTIVITY_ID
     *            目标activity_id
     * @param senddata
     *            数据集
     * @注意 发射的数据信息中，只有String类型的数据可以再Receivce执行intent.getStringExtra
     */
    public Intent sendRadio(String action, String ACTIVITY_ID,
                            HashMap<String, String> senddata) {
        Intent intent = new Intent();
        intent.setAction(action);
        // TARGET_ID is always set, even when senddata is null. Each senddata value is stored as a
        // String extra, so receivers can read it with getStringExtra.
        intent.putExtra("TARGET_ID", ACTIVITY_ID);
        if (senddata != null) {
            for (Object i : senddata.keySet().toArray()) {
                intent.putExtra(i.toString(),
                        senddata.get(i.toString()).toString());
            }
        }
        // Broadcast through the application context; the built Intent is returned to the caller.
        getApplicationContext().sendBroadcast(intent);
        return intent;
    }

    /**
     * @描述 显示等待事件
     * @param MSG
     *            显示的内容
     */
    public ProgressDialog waitof(String MSG) {
        this.dialogIsCancel = true;
            // Only one dialog is created per activity, and later calls re-show it. The MSG passed
            // on those later calls is not applied. The dialog is created non-cancelable, so it
            // stays up until it is dismissed.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, "", MSG, false, false);
            } else {
                progressDialog.show();
            }
        return progressDialog;
    }

    /**
     * @描述 结束等待事件
     */
    public void waitEnd() {
        this.dialogIsCancel = false;
        // If waitof was never called there is no dialog, and only the flag is reset.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Dispatches on the CALLBACK_ID extra, which arrives as a String and is parsed here.
     */
    private class Radio extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int callback_id = StatusCode.CODE_E_NO_ID;
            String callback_data = "";
            try {
                // A missing or non-numeric CALLBACK_ID makes parseInt throw, which leaves the
                // CODE_E_NO_ID default in place.
                callback_id = Integer.parseInt(intent
                        .getStringExtra("CALLBACK_ID"));
            } catch (Exception ex) {
            }
            try {
                callback_data = intent.getStringExtra("CALLBACK_DATA");
            } catch (Exception ex) {
                callback_id = StatusCode.CODE_E_NO_DATA;
                Log.w(tag, "CALLBACK_DATA:未实例化");
            }
            // Only strictly positive ids reach onRadio. Zero or negative ids, whatever their
            // source, go to onRadioExcetion.
            if (callback_id > 0) {
                onRadio(context, intent, callback_id, callback_data);
            } else {
                onRadioExcetion(context, intent, callback_id, callback_data);
            }
        }
    }

    /**
     * Called for broadcasts whose CALLBACK_ID parsed to a positive number. callback_data is the
     * CALLBACK_DATA extra and is null if that extra was not sent.
     */
    protected abstract void onRadio(Context context, Intent intent,
                                    int callback_id, String callback_data);

    /**
     * @描述 收到的广播没有有效的CALLBACK_ID时调用
     * @param context
     * @param intent
     * @param callback_id
     * @param callback_data
     */
    protected abstract void onRadioExcetion(Context context, Intent intent,
                                            int callback_id, String callback_data);

    public void callback(int CALLBACK_ID, Object callback_data) {
        // In the base class this only clears the wait flag; the dialog stays up until waitEnd.
        this.dialogIsCancel = false;
    }

    public void sendCserver(String Server_C, String CallBackAction,
                            String CallBackID, String target_url, String sendData,
                            String serverType) {
        // Registers the receiver on this instance's TAG action before the first request, so a
        // reply broadcast on TAG can reach Radio.
        if (this.receiveBroadCast == null) {
            initRadio(TAG);
        }
        Intent intent = new Intent();
        intent.setAction(Server_C);
        intent.putExtra("TARGET_ID", CallBackAction);
        // Sent as a String. If a reply carries it back, Radio parses it with parseInt and routes
        // only positive values to onRadio.
        intent.putExtra("CALLBACK_ID", CallBackID);
        intent.putExtra("TARGET_URL", target_url);
        intent.putExtra("TARGET_SENDDATA", sendData);
        intent.putExtra("serverType", serverType);
        // The request is started as a service, not broadcast; Server_C must match the service's
        // intent filter action.
        this.startService(intent);
    }

    /**
     * @描述 以serverType为"1"启动服务请求
     * @param Server_C
     * @param CallBackAction
     * @param CallBackID
     * @param target_url
     * @param sendData
     */
    public void sendCserver(String Server_C, String CallBackAction,
                            String CallBackID, String target_url, String sendData) {
        sendCserver(Server_C, CallBackAction, CallBackID, target_url, sendData,
                "1");
        System.out.println(CallBackAction + "ccccccccccccc");

    }

    /**
     * @描述 从文件路径加载drawable
     * @param source
     * @return
     */
    public static Drawable getDrawableByPath(String source) {
        // Bounds are set to the intrinsic size so the drawable can be drawn as returned, without
        // further sizing. A missing or undecodable file gives null.
        Drawable drawable = Drawable.createFromPath(source);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     *
     * @param id
     * @return
     */
    public Drawable getDrawableById(int id) {
        // Bounds are set to the intrinsic size, as in getDrawableByPath, so the drawable can be
        // drawn as returned.
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * finish
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * startActivity
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public void showDialog(final Runnable yes, final Runnable no,
                           String yesBtnMSG, String NoBtnMSG, String title, String MSG) {

        // The negative button runs no and the positive button runs yes. Either may be null, and
        // then its button only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(MSG)
                .setNegativeButton(NoBtnMSG, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (no != null) {
                            no.run();
                        }
                    }
                })
                .setPositiveButton(yesBtnMSG, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (yes != null) {
                            yes.run();
                        }
                    }
                }).show();
    }

}
