/*
 * Opens the main screen and places a VideoFragment in its container the first time it is created.
 */
package com.taldanix.app.activity;

import android.os.Bundle;

import com.taldanix.app.R;
import com.taldanix.app.fragment.VideoFragment;
import com.taldanix.app.global.MyBaseActivity;

public class IndexActivity extends MyBaseActivity  {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index_nnye);
		// After a recreation the fragment manager restores the existing fragment, so adding
		// another here would stack a duplicate.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.index_container, new VideoFragment()).commit();
		}
	}
}
