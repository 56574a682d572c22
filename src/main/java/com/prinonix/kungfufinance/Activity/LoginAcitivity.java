/*
 * Login screen that sends the trimmed account and password through PersonService. On a success
 * reply it stores id, username and phone in settings, notifies login listeners and closes. A
 * failed request shows its message in an alert dialog, the register link opens RegistAcitivity,
 * and cancel closes the screen.
 */
package com.prinonix.kungfufinance.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.dataservice.PersonService;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAcitivity extends BaseActivity implements View.OnClickListener {
	private Button login_cancle,login_btn;
	private TextView regist_txt;
	private EditText login_account_edit,login_password_edit;
	private String auth_key,password;
	private PersonService personService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.login);
		uiti();
		personService=new PersonService(this, this);
	}

	private void uiti() {
		login_cancle=(Button)findViewById(R.id.login_cancle);
		login_btn=(Button)findViewById(R.id.login_btn);
		regist_txt=(TextView)findViewById(R.id.regist_txt);
		login_account_edit=(EditText)findViewById(R.id.login_account_edit);
		login_password_edit=(EditText)findViewById(R.id.login_password_edit);
		login_btn.setOnClickListener(this);
		regist_txt.setOnClickListener(this);
		login_cancle.setOnClickListener(this);
	}

	@Override
	protected void receiveMessage(Message msg) {
		// A reply that fails to parse stops here, before the login notice and finish below,
		// with nothing stored.
		if (msg.arg1 == 1) {
			String inputline = msg.obj.toString();
			Log.d("","--------------5----------d-----"+ inputline);
			try {
				JSONObject json=new JSONObject(inputline);
				// getString throws when a key is missing, so all three fields must be present
				// before anything is stored.
				String id=json.getString("id");
				String username=json.getString("username");
				String phone=json.getString("phone");
				getSetting().setSetting("id", id);
				getSetting().setSetting("username", username);
				getSetting().setSetting("phone", phone);
			} catch (JSONException e) {
				e.printStackTrace();
				return;
			}
			getApp().getListenerManager().userLogin(true);
			finish();
		}else{
			// Status 0 means the OK button only dismisses the dialog, leaving the form open for
			// another attempt.
			dialog("\u95bf\u6b12\ue1e4", msg.obj.toString(), 0);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_cancle:
				finish();
			break;
		case R.id.login_btn:
			// Values are trimmed; empty strings are still sent, since nothing here checks them.
			auth_key=login_account_edit.getText().toString().trim();
			password=login_password_edit.getText().toString().trim();
			personService.login(1000,auth_key,password,"");
			break;
		case R.id.regist_txt:
		    Intent intent=new Intent(this, RegistAcitivity.class);
		    startActivity(intent);
			break;
		default:
			break;
		}
	}
	/**
	 * A status of 1 closes the activity after the dialog is dismissed; any other value only
	 * dismisses it.
	 */
	protected void dialog(String title,String message, final int status) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setTitle(title);
		builder.setPositiveButton("\u7ead\ue1bc\u757e",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (status == 1) {
							dialog.dismiss();
							LoginAcitivity.this.finish();
						} else {
							dialog.dismiss();
						}
					}
				});
		builder.create().show();
	}
}
