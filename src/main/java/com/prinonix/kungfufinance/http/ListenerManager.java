/*
 * Fans each UserListener event out to every registered listener, holding them only through
 * SoftReference so registration does not keep them alive. Listeners whose reference has been
 * cleared are skipped, but they stay in the list until clear or removeUserListener runs.
 */
package com.prinonix.kungfufinance.http;

import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class ListenerManager implements UserListener {
	
	private List<SoftReference<UserListener>> userListeners  = new ArrayList<SoftReference<UserListener>>();
	
    public void clear(){
    	userListeners.clear();
    }

	
	public void addUserListener(UserListener userListener){
		// The same listener added twice is stored, and notified, twice.
		userListeners.add(new SoftReference<UserListener>(userListener));
	}

	/**
	 * Matches by identity and removes only the first entry. The break is needed because continuing
	 * the for-each after remove would throw ConcurrentModificationException.
	 */
	public void removeUserListener(UserListener userListener){
	  for(SoftReference<UserListener> softUserListener:userListeners){
		if(softUserListener.get() == userListener){
			userListeners.remove(softUserListener);
			break;
		}
	  }
	}

	@Override
	public void userLogin(boolean login) {
		  // Listeners are called in registration order on the caller's thread.
		  for(SoftReference<UserListener> softUserListener:userListeners){
			  if(softUserListener == null ||
			     softUserListener.get() == null){
				  continue;
			  }
			  Log.d("ListenerManager", softUserListener.get().getClass().getName());
			  softUserListener.get().userLogin(login);
		  }
	}

	@Override
	public void userRegister(boolean register) {
		  for(SoftReference<UserListener> softUserListener:userListeners){
			  if(softUserListener == null ||
			 	 softUserListener.get() == null){
				 continue;
			  }
			  softUserListener.get().userRegister(register);
		  }
	}

	@Override
	public void collect(boolean iscollect) {
		for(SoftReference<UserListener> softUserListener:userListeners){
			if(softUserListener == null ||
					softUserListener.get() == null){
				continue;
			}
			Log.d("ListenerManager", softUserListener.get().getClass().getName());
			softUserListener.get().collect(iscollect);
		}
	}

	@Override
	public void signupactivity(boolean re) {
		for(SoftReference<UserListener> softUserListener:userListeners){
			if(softUserListener == null ||
			   softUserListener.get() == null){
				continue;
			}
			Log.d("ListenerManager", softUserListener.get().getClass().getName());
			softUserListener.get().signupactivity(re);
		}
	}


}
