/*
 * Tests the points task screen against the pay module's loopback server, whose start() takes a
 * function that maps each request to a JSON body. The first test reads the adapter's items in
 * order and checks that a task row gets laid out. The other two tap 去完成 on a task whose link is
 * either community-list or a full channel address. They then check the community screen built from
 * the started intent, or the id given to the started channel screen.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.bean.DailyTask;
import com.prinonix.kungfufinance.bean.ScoreTask;
import com.prinonix.kungfufinance.databinding.ActivityScoreTaskBinding;
import com.prinonix.kungfufinance.ui.channel.big.BigChannelActivity;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.welnetro.core.model.ModuleTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Points tasks: the balance card, then the daily tasks and the newcomer tasks under their
 * titles.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreTaskTest {
    /**
     * Every task built here has "can_finish_num" 3 and "finished_num" 1, which a row shows as 已完成
     * 1/3.
     */
    private static String task(String id, String name) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"action\":\"read\",\"icon\":\"\",\"can_finish_num\":3,"
                + "\"finished_num\":1,\"rank\":1,\"task_link_url\":\"\",\"type\":\"daily\",\"type_value\":\"\"}";
    }

    @Test
    public void dailyTasksComeBeforeNewcomerTasks() throws Exception {
        // The handler ignores the request and gives every path this same body.
        start(r -> "{\"status\":0,\"integral_balance\":\"120\",\"x_name\":\"功夫豆\",\"daily_tasks\":["
                + task("1", "签到") + "," + task("2", "读文章") + "],\"new_tasks\":[" + task("3", "绑定手机") + "],"
                + "\"sign_task\":{\"days\":[{\"integral\":\"5\",\"time\":\"12-15\"}],\"sign_alert_switch\":false}}");
        ScoreTaskActivity activity = Robolectric.buildActivity(ScoreTaskActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding made for the activity's layout is fetched from the first child of the
        // content view.
        ActivityScoreTaskBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.recyclerView.getAdapter();

        // Six items means the balance card, the 每日任务 title, two daily tasks, the 新手任务 title and
        // one newcomer task, at positions 0 to 5. So 读文章 sits at 3 and 绑定手机 at 5.
        assertTrue(waitFor(() -> adapter.getItems().size() == 6));
        List<?> items = adapter.getItems();
        assertEquals("120", ((ScoreTask) items.get(0)).getIntegralBalance());
        assertEquals("每日任务", ((ModuleTitle) items.get(1)).getName());
        assertEquals("读文章", ((DailyTask) items.get(3)).getName());
        assertEquals("新手任务", ((ModuleTitle) items.get(4)).getName());
        assertEquals("绑定手机", ((DailyTask) items.get(5)).getName());
        // The rows are laid out on the screen, the balance card above the tasks.
        ContentScreens.await(() -> {
            TextView task = ContentScreens.find(content, "已完成 1/3");
            return task != null && task.getHeight() > 0 && ContentScreens.find(content, "120") != null;
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCommunityTaskListsTheCommunitiesToJoin() throws Exception {
        // Only the community list path gets the community body. Every other request gets the task
        // list, whose one task links to community-list.
        start(r -> r.path.endsWith("/api/communities/list2")
                ? "{\"status\":0,\"items\":[{\"id\":5,\"name\":\"价值投资\",\"items\":[{\"id\":11,\"name\":\"巴菲特门派\"}]}]}"
                : "{\"status\":0,\"integral_balance\":\"120\",\"daily_tasks\":["
                + task("4", "逛门派").replace("\"task_link_url\":\"\"", "\"task_link_url\":\"community-list\"")
                + "],\"sign_task\":{\"days\":[]}}");
        ScoreTaskActivity tasks = Robolectric.buildActivity(ScoreTaskActivity.class).setup().get();
        ContentScreens.await(() -> ContentScreens.onScreen(tasks, "去完成"));
        ContentScreens.touch(tasks, "去完成");

        // Robolectric records started activities without running them, so the community screen is
        // built from the intent that the tap started.
        CommunityListActivity list = Robolectric.buildActivity(CommunityListActivity.class,
                shadowOf(tasks).getNextStartedActivity()).setup().get();
        ContentScreens.await(() -> ContentScreens.onScreen(list, "巴菲特门派"));
    }

    @Test
    public void aTaskWhoseLinkIsAFullChannelAddressOpensThatChannel() throws Exception {
        start(r -> "{\"status\":0,\"integral_balance\":\"120\",\"daily_tasks\":["
                + task("5", "逛频道").replace("\"task_link_url\":\"\"", "\"task_link_url\":\"https://m.example.com/channel/12\"")
                + "],\"sign_task\":{\"days\":[]}}");
        ScoreTaskActivity tasks = Robolectric.buildActivity(ScoreTaskActivity.class).setup().get();
        ContentScreens.await(() -> ContentScreens.onScreen(tasks, "去完成"));
        ContentScreens.touch(tasks, "去完成");

        // A one-element array holds the result because the lambda cannot assign to a local
        // variable.
        Intent[] channel = new Intent[1];
        ContentScreens.await(() -> {
            Intent next;
            // Drains every activity started on the application and keeps the last intent aimed at
            // the channel screen, skipping others such as a web page.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (BigChannelActivity.class.getName().equals(next.getComponent().getClassName())) {
                    channel[0] = next;
                }
            }
            return channel[0] != null;
        });
        // The 12 is the last segment of the task link's path /channel/12.
        assertEquals(12, channel[0].getIntExtra("id", 0));
    }
}
