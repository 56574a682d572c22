/*
 * Signs the user up for one activity with a phone number. onCreate reads the activity id from the
 * intent extras and prefills the number from settings. The button saves the typed number and calls
 * VideoService.signup with code 1009. receiveMessage then either records the sign-up and closes
 * the screen or shows the error text.
 */
package com.prinonix.kungfufinance.Activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.dataservice.VideoService;

/**
* 功能   报名界面
*/

public class SignUpActivity extends BaseActivity {
	
	// 声明布局变量
	private Button signup_btn,signup_back;
	private EditText signup_edit;
	//声明逻辑变量
	private VideoService videoService;
	private String id;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.signup);
        videoService = new VideoService(this, this);
        
        // The launching intent must carry extras with "id"; without extras getExtras returns null
        // and this call throws.
        id = getIntent().getExtras().getString("id");
        signup_btn = (Button)findViewById(R.id.signup_btn);
        signup_back = (Button)findViewById(R.id.signup_back);
        signup_edit = (EditText)findViewById(R.id.signup_edit);
        // A stored phone equal to the literal text "null" is not shown; the field is filled from
        // another setting instead.
        if(getSetting().getStringSetting("phone").equals("null")){
        	   signup_edit.setText(getSetting().getStringSetting(""));

        }else{
        	signup_edit.setText(getSetting().getStringSetting("phone"));
        }
 
        signup_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String phonenum = signup_edit.getText().toString();
				// Saved before the request, so the number is kept for next time even if the
				// sign-up fails.
				getSetting().setSetting("phone", phonenum);
				videoService.signup(1009, id, phonenum);
			}
		});
        signup_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SignUpActivity.this.finish();
			}
		});
        
     
        
    }
    
	@Override
	protected void receiveMessage(Message msg) {
		// On success, activities_num is incremented, so "4" becomes "5". That setting must hold a
		// decimal integer, otherwise Integer.valueOf throws. The activity is then marked joined
		// under "join_status" + id.
		if(msg.arg1 == 1){
			Toast.makeText(this, "报名成功", Toast.LENGTH_SHORT).show();
			getSetting().setSetting("activities_num", String.valueOf(Integer.valueOf(getSetting().getStringSetting("activities_num")).intValue()+1));
			getSetting().setSetting("join_status"+id, "true");
			getApp().getListenerManager().signupactivity(true);
			this.finish();
		}else{
			// A failure shows msg.obj as text and keeps the screen open for another try.
			Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
		
	}



}
