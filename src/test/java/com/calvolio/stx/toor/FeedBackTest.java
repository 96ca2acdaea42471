/*
 * Drives FeedBackActivity's submit through its checks in order. With no description it asks for
 * one. With a description but no contact it asks for contact and stays open. With both it reports
 * success and finishes.
 */
package com.calvolio.stx.toor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.calvolio.stx.toor.activity.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Test
    public void submitAsksForDescriptionThenContactThenSucceeds() {
        FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
        // The spinner offers three choices.
        assertEquals(3, ((Spinner) activity.findViewById(R.id.spinner)).getCount());
        // tv_title_right acts as the submit button.
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_desc)).setText("比分不更新");
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // A failed check must not close the screen.
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.et_contact)).setText("13800000000");
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
