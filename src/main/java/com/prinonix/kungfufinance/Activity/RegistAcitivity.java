/*
 * Registers an account from four form fields. The register button sends the fields as typed to
 * PersonService.regist with code 1000. receiveMessage shows the outcome in a dialog. Confirming a
 * success closes the screen, while confirming a failure leaves the form open for another try.
 */
package com.prinonix.kungfufinance.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.dataservice.PersonService;

/**
* 功能   注册类
*/

public class RegistAcitivity extends BaseActivity implements View.OnClickListener{
	
	// 声明布局变量
	private Button regist_btn;
	private EditText regist_account_edit,regist_password_edit,regist_repassword_edit,regist_email_edit;
	private Button regist_back;
	private String username,password,repassword,email;
	//声明逻辑变量
	private PersonService persService;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.regist);
        uiti();
        persService = new PersonService(this, this);
    }
    /**
     * Looks up the views and wires both buttons; it must run after setContentView so findViewById
     * can find them.
     */
    private void uiti(){
    	regist_btn = (Button)findViewById(R.id.regist_btn);
    	regist_account_edit = (EditText)findViewById(R.id.regist_account_edit);
    	regist_email_edit = (EditText)findViewById(R.id.regist_email_edit);        
    	regist_password_edit = (EditText)findViewById(R.id.regist_password_edit);
    	regist_repassword_edit = (EditText)findViewById(R.id.regist_repassword_edit);
    	regist_back = (Button)findViewById(R.id.regist_back);        

    	regist_btn.setOnClickListener(this);
    	regist_back.setOnClickListener(this);
    }
	@Override
	protected void receiveMessage(Message msg) {
		 
		 // msg.what is not checked, so any message with arg1 1 counts as a successful
		 // registration.
		 if(msg.arg1 == 1){
			 dialog("注册成功","", 1);

		 }else{
			 // The failure dialog shows msg.obj as text, so a failure reply must carry a non-null
			 // obj or toString throws.
			 dialog("注册失败",msg.obj.toString(), 0);

		 }
		
	}
	@Override
	public void onClick(View v) {
        switch(v.getId()){
        case R.id.regist_btn:
        	username = regist_account_edit.getText().toString();
        	email = regist_email_edit.getText().toString();
        	password = regist_password_edit.getText().toString();
        	repassword = regist_repassword_edit.getText().toString();
        	// No checks happen here: empty fields or differing passwords are sent as they are.
        	persService.regist(1000, username,email, password, repassword,"");
            break;   
        case R.id.regist_back:
            this.finish();
            break;  
        default:
        	break;
        }
		
	}

	   protected void dialog(String title,String message, final int status) {

	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setMessage(message);
	        builder.setTitle(title);
	        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {

	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	            	// status 1 (success) closes the screen as well as the dialog; any other value
	            	// only dismisses the dialog.
	            	if(status ==1){
	            		dialog.dismiss();
	            		RegistAcitivity.this.finish();
	            	}else{
	            		dialog.dismiss();
	            		
	            	}

	            }
	        });


	        builder.create().show();

	    }

}
