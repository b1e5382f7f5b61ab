/*
 * Screen for testing push messages. onCreate closes the activity at once when getVersionCode() is
 * greater than i.u(this). Otherwise it binds nine text views and gives each a
 * PushTestClickListener with its own index from 0 to 8. It also starts a PushTestTask on the IO
 * dispatcher, in a new supervisor scope that is not tied to the activity. The static sendTestPush
 * builds a full push payload as one JSON string and passes it to PushMsgManager under the
 * "action_reg_msg" action.
 */
package com.norsalix.art.activity;

import com.color.by.numbers.halloween.painting.R;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.appevents.i;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.PushTestClickListener;
import com.ixvonix.lib.PushTestTask;
import com.norsalix.art.model.PushMsgItem;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.smartcross.app.pushmsg.PushMsgManager;

import java.util.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PushTestActivity extends BaseActivity {
    public static final int DEFAULT_FLAG;
    public final PushMsgItem pushMsg = new PushMsgItem(0, null, null, 7, null);
    public AppCompatTextView tvShowPushTaskList;
    public AppCompatTextView tvTestPushOnline;
    public AppCompatTextView tvTestPushStyle1;
    public AppCompatTextView tvTestPushStyle2;
    public AppCompatTextView tvTestPushStyle3;
    public AppCompatTextView tvTestPushStyle4;
    public AppCompatTextView tvTestPushStyle5;
    public AppCompatTextView tvTestPushStyle7;
    public AppCompatTextView tvTestLocalPush;

    static {
        DEFAULT_FLAG = 0;
    }

    // Registers a sample push message rendered with the given style.
    public static void sendTestPush(int style) {
        // style appears twice: it is prefixed into the title and written into the payload's
        // numeric style field. For example, style 3 yields a title starting with "style3 " and
        // "style":3.
        String title = "style" + style + " February Blessings Thread\u2728\ud83e\udd8b\ud83d\udc95\u2728";
        // nextInt() covers the full int range, including negatives. Repeated calls therefore
        // almost always carry different pubId values, though collisions are possible.
        int pubId = new Random().nextInt();
        // The JSON is built by plain concatenation with no escaping, so title must not contain
        // quotes or backslashes. style and pubId are inserted as bare numbers. The payload also
        // fixes a start/end time window and a zero trigger delay.
        String msg = "{\"data\":{\"content\":{\"notification\":{\"force\":0,\"icon\":\"https://cdn.assets-host.example/terminal/online/20230131/omHwvx7eUq-pre-finish\",\"img1\":\"https://cdn.assets-host.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img2\":\"https://cdn.assets-host.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img3\":\"https://cdn.assets-host.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img4\":\"https://cdn.assets-host.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img5\":\"https://cdn.assets-host.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img6\":\"https://cdn.assets-host.example/push/online/20230113/PddpPXWsAC-1673607586.png\",\"img7\":\"https://cdn.assets-host.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"remindRing\":0,\"remindShock\":0,\"style\":"
                + style
                + ",\"subTitle\":\"Click to meet Your Guardian Angel \ud83d\udc98\nClick to meet Your Guardian Angel \ud83d\udc98\",\"targetInfo\":{\"targetThemeInfo\":{\"themeKey\":\"\"},\"targetType\":103,\"targetValue\":\"Lf_htWWCt6\"},\"title\":\""
                + title
                + "\"}},\"endTime\":\"2030-01-01 00:00:00\",\"groupId\":\"11111111111111111111111111111111\",\"msgType\":1,\"preCondition\":{\"kbActive\":3,\"network\":4},\"pubId\":"
                + pubId
                + ",\"startTime\":\"2020-01-01 00:00:00\",\"trigCondition\":101,\"trigConditionExtra\":{},\"trigDelay\":0},\"errorCode\":0,\"errorMsg\":\"ok\"}";
        // The whole payload travels as a single string under the "msg" key. The method is static,
        // so no activity instance is needed to send one.
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        PushMsgManager.onAction("action_reg_msg", bundle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView means the screen never appears when the version code is
        // greater; equal values let it continue.
        if (AppHelper.with(this).getVersionCode() > i.u(this)) {
            finish();
            return;
        }

        setContentView(R.layout.activity_push_test_layout);
        // The results are cast without null checks. If an id is missing from the layout, its field
        // stays null and the matching setOnClickListener below throws.
        tvShowPushTaskList = (AppCompatTextView) findViewById(R.id.tv_show_push_task_list);
        tvTestPushOnline = (AppCompatTextView) findViewById(R.id.tv_test_push_online);
        tvTestPushStyle1 = (AppCompatTextView) findViewById(R.id.tv_test_push_style_1);
        tvTestPushStyle2 = (AppCompatTextView) findViewById(R.id.tv_test_push_style_2);
        tvTestPushStyle3 = (AppCompatTextView) findViewById(R.id.tv_test_push_style_3);
        tvTestPushStyle4 = (AppCompatTextView) findViewById(R.id.tv_test_push_style_4);
        tvTestPushStyle5 = (AppCompatTextView) findViewById(R.id.tv_test_push_style_5);
        tvTestPushStyle7 = (AppCompatTextView) findViewById(R.id.tv_test_push_style_7);
        tvTestLocalPush = (AppCompatTextView) findViewById(R.id.tv_test_local_push);

        // Each view carries a distinct index from 0 to 8 in the order bound here, so reordering
        // these lines changes which index a view gets. No style 6 view is bound.
        tvShowPushTaskList.setOnClickListener(new PushTestClickListener(this, 0));

        tvTestPushOnline.setOnClickListener(new PushTestClickListener(this, 1));
        tvTestPushStyle1.setOnClickListener(new PushTestClickListener(this, 2));
        tvTestPushStyle2.setOnClickListener(new PushTestClickListener(this, 3));
        tvTestPushStyle3.setOnClickListener(new PushTestClickListener(this, 4));
        tvTestPushStyle4.setOnClickListener(new PushTestClickListener(this, 5));
        tvTestPushStyle5.setOnClickListener(new PushTestClickListener(this, 6));
        tvTestPushStyle7.setOnClickListener(new PushTestClickListener(this, 7));
        tvTestLocalPush.setOnClickListener(new PushTestClickListener(this, 8));
        // SupervisorJob(null) creates a scope with no parent. The task is therefore not cancelled
        // when this activity finishes, and a failing child does not cancel the scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PushTestTask(2, null));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported with a fixed package string, then dispatched normally.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", ev);
        return super.dispatchTouchEvent(ev);
    }
}
