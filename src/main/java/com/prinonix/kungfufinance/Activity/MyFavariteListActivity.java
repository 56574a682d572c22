/*
 * Shows a screen whose only behaviour is a back button that closes it; it sends no requests.
 */
package com.prinonix.kungfufinance.Activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;

/**
* 功能   我的收藏列表类
*/

public class MyFavariteListActivity extends BaseActivity{
	
	// 声明布局变量
	private Button myfavaritelist_back;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.myfavaritelist);
        
        myfavaritelist_back = (Button)findViewById(R.id.myfavaritelist_back);
        myfavaritelist_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MyFavariteListActivity.this.finish();
			}
		});
        
        
     
        
    }
    
	/**
	 * Left empty because this screen starts no service call, so there is no reply to handle.
	 */
	@Override
	protected void receiveMessage(Message msg) {
		
	}

	

}
