/*
 * Copies launch extras from the activity's intent into its mid, pid and name fields when routing
 * injection runs.
 */
package com.prinonix.kungfufinance.ui.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserCenterNewActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;
    
    @Override
    public void inject(final Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        final UserCenterNewActivity userCenterNewActivity = (UserCenterNewActivity)target;
        // getIntExtra takes the field's current value as its default, so a missing "mid" or "pid"
        // extra leaves that field unchanged. A missing "name" extra sets name to null.
        userCenterNewActivity.mid = userCenterNewActivity.getIntent().getIntExtra("mid", userCenterNewActivity.mid);
        userCenterNewActivity.pid = userCenterNewActivity.getIntent().getIntExtra("pid", userCenterNewActivity.pid);
        userCenterNewActivity.name = userCenterNewActivity.getIntent().getStringExtra("name");
    }
}
