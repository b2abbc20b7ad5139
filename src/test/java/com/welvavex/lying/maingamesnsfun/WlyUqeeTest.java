/*
 * Drives Wly_Uqee's static methods under Robolectric after starting the app's launcher activity.
 * Each test then plays the user through the SDK classes' login methods (logIn, cancelLogin,
 * failLogin) and their static fields. The SDK answers within the call itself, so results, end
 * flags, dialogs and toasts are checked right after each step.
 */
package com.welvavex.lying.maingamesnsfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.tauth.TencentOpenAPI;
import com.weibo.sdk.android.api.WeiboAPI;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The game's calls on Wly_Uqee, with the SDK stand-ins playing the user's part. */
@RunWith(RobolectricTestRunner.class)
public class WlyUqeeTest {
    private Activity started;

    /** Starts the app as the launcher does, through the manifest's MAIN/LAUNCHER activity. */
    @Before
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Looks up the launcher class by name from the launch intent, so the test follows the
        // manifest. launcherStartsTheHub checks that this class is the instance stored in
        // Wly_Uqee.activity.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // setup() runs onCreate, so activity and renren are set before each test body runs.
        started = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Uses a null default so that a missing key can be told apart from a saved empty string.
     */
    private static String savedQqToken() {
        return Wly_Uqee.activity.getPreferences(Context.MODE_PRIVATE).getString("qqWeiboAccessToken", null);
    }

    @Test
    public void launcherStartsTheHub() {
        assertSame(started, Wly_Uqee.activity);
        assertFalse(Wly_Uqee.renren.isAccessTokenValid());
    }

    @Test
    public void renrenShareLogsInThenPublishesAtOnce() {
        // With no valid token, the share opens the login page instead of publishing. logIn should
        // show a success toast, publish the promotion text and close the dialog. The second share
        // publishes at once with different text.
        Wly_Uqee.renrenShare();
        assertNotNull(Wly_Uqee.renren.loginPage);
        Wly_Uqee.renren.logIn();
        assertEquals("登陆人人成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Wly_Uqee.renren.statuses.get(0).startsWith("我在玩 <<卧龙吟>> 手机版"));
        assertNull(Wly_Uqee.renrenprogress);
        Wly_Uqee.renrenShare();
        assertTrue(Wly_Uqee.renren.statuses.get(1).startsWith("我正在玩《卧龙吟》"));
        assertNull(Wly_Uqee.renrenprogress);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void renrenFailedOrCancelledLoginPublishesNothing() {
        // Both a cancelled login and a failed login show a toast, which makes two in total, and
        // neither one publishes anything.
        Wly_Uqee.renrenShare();
        Wly_Uqee.renren.cancelLogin();
        Wly_Uqee.renrenShareStr("你好");
        Wly_Uqee.renren.failLogin("error");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("登陆人人失败", ShadowToast.getTextOfLatestToast());
        assertTrue(Wly_Uqee.renren.statuses.isEmpty());
    }

    @Test
    public void renrenShareStrPublishesTheGivenText() {
        Wly_Uqee.renrenShareStr("你好");
        Wly_Uqee.renren.logIn();
        // publishStatus refuses an empty status, so renrenlistener.onError shows the failure toast
        // and only "你好" stays in the list.
        Wly_Uqee.renrenShareStr("");
        assertEquals(Arrays.asList("你好"), Wly_Uqee.renren.statuses);
        assertEquals("人人分享失败", ShadowToast.getTextOfLatestToast());
        assertNull(Wly_Uqee.renrenprogress);
    }

    @Test
    public void sinaUserIdOfTheLoggedInAccount() {
        // getUid answers {"uid":"1404376560"}, and the listener is expected to copy that uid into
        // sinaUserId.
        WeiboAPI.uid = "1404376560";
        WeiboAPI.accessToken = "token";
        Wly_Uqee.getSinaUserId();
        assertEquals("1404376560", Wly_Uqee.sinaUserId);
        assertEquals("true", Wly_Uqee.isGetSinaUseridEnd);
        assertNull(Wly_Uqee.sinaprogress);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sinaUserIdFailuresClearTheIdAndEndTheWait() {
        WeiboAPI.accessToken = null;
        Wly_Uqee.sinaUserId = "old";
        Wly_Uqee.getSinaUserId();
        assertNull(Wly_Uqee.sinaUserId);
        assertEquals("true", Wly_Uqee.isGetSinaUseridEnd);
        assertEquals("获取微博用户信息失败", ShadowToast.getTextOfLatestToast());
        Wly_Uqee.sinaUserId = "old";
        Wly_Uqee.isGetSinaUseridEnd = "false";
        // The JSON has no uid key, so the listener should clear the id, end the wait and show a
        // second toast.
        new SinaUserIdListener().onComplete("{\"id\":1}");
        assertNull(Wly_Uqee.sinaUserId);
        assertEquals("true", Wly_Uqee.isGetSinaUseridEnd);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void sinaSharePostsTheText() {
        WeiboAPI.accessToken = "token";
        Wly_Uqee.sinaShare("你好");
        assertEquals(Arrays.asList("你好"), WeiboAPI.statuses);
        assertEquals(0, ShadowToast.shownToastCount());
        // update rejects empty text, which should produce the failure toast.
        Wly_Uqee.sinaShare("");
        assertEquals("新浪微博分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqStaleTokenIsClearedAndTheLoginGetsTheOpenId() throws Exception {
        // A relaunch reloads "stale" into the field. The openid request then fails because
        // TencentOpenAPI never issued that token, so the saved token should become "" and a
        // "_self" login should open while the flag stays "false".
        Wly_Uqee.setQqWeiboAccessToken("stale");
        launch();
        TencentOpenAPI.loginTarget = null;
        Wly_Uqee.getQqOpenId();
        assertEquals("", savedQqToken());
        assertEquals("_self", TencentOpenAPI.loginTarget);
        assertEquals("false", Wly_Uqee.isGetQqOpenIdEnd);
        // Issues a new token mapped to OPENID1. qqAuth's callback saves the token and requests the
        // OpenId again.
        TencentOpenAPI.logIn("OPENID1");
        assertEquals(Wly_Uqee.qqWeiboAccessToken, savedQqToken());
        assertEquals("OPENID1", Wly_Uqee.qqOpenId);
        assertEquals("true", Wly_Uqee.isGetQqOpenIdEnd);
        assertNull(Wly_Uqee.qqprogress);
    }

    @Test
    public void qqCancelledLoginEndsTheWait() {
        Wly_Uqee.getQqOpenId();
        // The cancel reaches qqAuth's onFail, which sets the end flag.
        TencentOpenAPI.cancelLogin();
        assertEquals("true", Wly_Uqee.isGetQqOpenIdEnd);
    }

    @Test
    public void qqSharePostsUnderThePlayersOpenId() {
        Wly_Uqee.qqAuth("_self");
        TencentOpenAPI.logIn("OPENID2");
        Wly_Uqee.qqShare("你好");
        // addWeibo records each post as "openId: text", so the last entry shows both values.
        assertEquals("OPENID2: 你好", TencentOpenAPI.posts.get(TencentOpenAPI.posts.size() - 1));
    }
}
