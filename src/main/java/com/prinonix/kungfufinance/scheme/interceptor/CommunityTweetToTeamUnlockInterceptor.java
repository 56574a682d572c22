/*
 * Opens the team-unlock course screen for URLs containing unlock/team_unlock, reading id and
 * group_id from the query and starting the activity with the context given at construction.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import android.content.Context;

import com.prinonix.kungfufinance.ui.unlock.TeamUnlockCourseActivity;
import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;

public class CommunityTweetToTeamUnlockInterceptor implements UrlInterceptor {
    private Context mContext;

    public CommunityTweetToTeamUnlockInterceptor(Context context) {
            this.mContext = context;
    }

    @Override
    public boolean isMatch(Message message) {
        String url = message.getUrl();
        // A null URL makes contains throw.
        return url.contains("unlock/team_unlock");
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        if (url.contains("id=") && url.contains("&") && url.contains("group_id")){
            int idIndex = url.indexOf("id=");
            int groupLabelIndex = url.indexOf("&");
            int groupIndexLabelIndex = url.indexOf("group_id=");
            // Both ids are read only when the first "id=" comes before the first "&" and group_id=
            // after it. For "unlock/team_unlock?id=12&group_id=34" id is "12" and groupId "34";
            // otherwise nothing opens, and groupId keeps any text after it.
            if (groupLabelIndex > idIndex && groupIndexLabelIndex > groupLabelIndex) {
                String id = url.substring(idIndex + 3, groupLabelIndex);
                String groupId = url.substring(groupIndexLabelIndex + 9);
                TeamUnlockCourseActivity.start(mContext, id, groupId);
            }
        }
    }
}
