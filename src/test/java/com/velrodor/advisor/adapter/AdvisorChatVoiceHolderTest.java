/*
 * Inflates both voice message holder types through AdvisorChatBaseHolder.getViewHolder. For each,
 * it checks the width that setVoiceLayoutWidth gives the voice bubble from the same inputs.
 */
package com.velrodor.advisor.adapter;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.velrodor.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A voice message's bubble widens with its length, in the received and the sent row. */
@RunWith(RobolectricTestRunner.class)
public class AdvisorChatVoiceHolderTest {

    @Test
    public void voiceBubbleTakesTheWidthOfItsDuration() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.application);
        for (int type : new int[]{AdvisorChatBaseHolder.TYPE_VOICE_RECV, AdvisorChatBaseHolder.TYPE_VOICE_SEND}) {
            AdvisorChatBaseHolder holder = AdvisorChatBaseHolder.getViewHolder(parent, LayoutInflater.from(parent.getContext()), type);
            RelativeLayout bubble = holder.itemView.findViewById(R.id.up_advisor_chat_voice_layout);
            // Arguments 100, 170 and 5 must give a layout width of 120 in both the received and
            // the sent row. How the arguments map to that width is decided inside
            // setVoiceLayoutWidth.
            holder.setVoiceLayoutWidth(bubble, 100, 170, 5);
            assertEquals(120, bubble.getLayoutParams().width);
        }
    }
}
