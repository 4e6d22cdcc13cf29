/*
 * Drives the anchor chat activity end to end in Robolectric. A relay client logged in as 2002
 * collects in inbox every message sent to the audience, helpers inject IM messages from the
 * audience or a third user, and the main looper is advanced by hand to fire timers. Three
 * scenarios cover an accepted incoming call, each way a wait can end, and an anchor-started call
 * with the floating window and repeated launches.
 */
package com.vellarix.one.activity;

import static com.vellarix.one.ChatAnchorLaunch.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;

import com.vellarix.liv.socket.*;
import com.vellarix.one.R;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.*;
import java.util.function.*;

import lombok.*;

import im.*;
import server.*;

@RunWith(RobolectricTestRunner.class)
public class ChatAnchorActivityTest {
    /**
     * Gathers the raw JSON sent to user 2002; assertions search it for action codes, prices and
     * URLs.
     */
    private String inbox = "";
    private ChatAnchorActivity a;

    @After
    public void tearDown() {
        // Destroys the last launched activity, so its EventBus registration, timers and socket end
        // before the next test.
        a.onDestroy();
    }

    @SneakyThrows
    private void launch(String session, int type, boolean active, boolean match) {
        // Logging in again at each launch resets the handler, but inbox itself is not cleared
        // within a test.
        ImRelay.login("2002", (from, text) -> inbox += text);
        a = start(param(session, type, active, match, "Mia"));
    }

    private void idle(int seconds) {
        // Advances the paused main looper's clock and runs every Handler task due in that span.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(seconds));
    }

    @SneakyThrows
    private void waitFor(BooleanSupplier condition) {
        // Polls up to 250 times at 20 ms each, about 5 s, giving background threads time while due
        // main-looper tasks run between sleeps.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void send(String msg) {
        send("2002", msg);
    }

    private void send(String from, String msg) {
        // Wraps the body in braces to make a JSON object; fastjson accepts the unquoted keys and
        // single quotes the callers use.
        ImRelay.send(from, "1001", "{" + msg + "}");
        idle(0);
    }

    private boolean shows(String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    private void accept(int permissionResult) {
        click(R.id.accept);
        // Simulates the permission dialog, where 0 is PERMISSION_GRANTED and -1 is
        // PERMISSION_DENIED.
        a.onRequestPermissionsResult(0, null, new int[]{permissionResult});
    }

    private boolean connected(boolean result) {
        // Learns the connection outcome from log lines ending in onConnect-----true or
        // onConnect-----false.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.endsWith("onConnect-----" + result));
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void incomingInviteIsAcceptedChattedAndHungUp() {
        launch("s1", 1, false, false);
        assertTrue(shows("Mia\ninvites you to a video chat\nRefuse"));
        accept(0);
        // Waits for the socket connect, the accept message (action 2) and a play URL built from
        // uid 1001 and the session.
        waitFor(() -> connected(true) && inbox.contains("\"action\":2") && inbox.contains("rtmp://localhost/play/1001_s1"));
        send("action:10,url:'aud/1'");
        send("action:100,camera:false");
        // 75 simulated seconds make the chat clock read 01:15.
        idle(75);
        assertTrue(shows("Playing aud/1\nCamera off\nCamera -> rtmp://localhost/live/1001_s1\nMia\n01:15\nBeauty\nHang up"));
        // The first tap swaps window sizes, and the second swaps them back.
        click(R.id.play_front);
        assertTrue(shows("live/1001_s1\nPlaying aud/1"));
        click(R.id.play_front);
        click(R.id.btn_beauty);
        // With the beauty panel open, the control bar must be hidden.
        assertTrue(shows("Playing aud/1\nCamera off\nCamera -> ") && !shows("Hang up"));
        click(R.id.beauty);
        assertTrue(shows("Hang up"));
        click(R.id.btn_hang_up);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("End the video chat?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Checks both the call time sent to the audience and the duration on the end screen.
        waitFor(() -> inbox.contains("Call time 01:15") && shows("You hung up\nCall time 00:0"));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void waitingEndsOnRefuseDenialCancelNoAnswerOrDestroy() {
        launch("s2", 1, false, false);
        click(R.id.refuse);
        // Refusing an incoming invite must reach the stub server and send action 3 to the
        // audience.
        waitFor(() -> StubServer.ENDED.containsKey("s2") && inbox.contains("\"action\":3"));
        launch("s3", 2, false, false);
        accept(-1);
        idle(0);
        // A denied permission finishes the activity, and the message sent for a type-2 chat
        // carries type 2.
        assertTrue(a.isFinishing() && inbox.contains("\"type\":2"));
        launch("s4", 1, true, false);
        send("action:7");
        // The test expects action 7 during an anchor-started wait to toast "They refused".
        assertEquals("They refused", toast());
        launch("s5", 1, false, false);
        send("action:1");
        // The test expects action 1 during an incoming invite to toast "They cancelled".
        assertEquals("They cancelled", toast());
        launch("s6", 1, true, false);
        // 30 simulated seconds reach the wait timeout, which the test expects to toast "No
        // answer".
        idle(30);
        assertEquals("No answer", toast());
        a.onBackPressed();
        idle(0);
        // Backing out of the wait must send action 8, the code chatAncToAudCancel uses.
        assertTrue(a.isFinishing() && inbox.contains("\"action\":8"));
        launch("s7", 1, false, false);
        // A client aimed at port 1 on the loopback host is expected to fail, so the activity logs
        // onConnect(false).
        new SocketClient("127.0.0.1:1", a).connect("2002", null);
        accept(0);
        // Destroying right after accepting must stop the accept message: after the stub server
        // sees the session start and 300 ms more pass, inbox must hold no action 2.
        a.onDestroy();
        waitFor(() -> StubServer.STARTED.containsKey("s7") && connected(false));
        long replied = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > replied);
        assertFalse(inbox.contains("\"action\":2"));
    }

    @Test
    public void anchorStartedCallFloatsEndsOnAudienceHangUpAndRestartsOnRepeatLaunch() {
        launch("s8", 1, true, false);
        // The wait tip shows the price, and the start message sends the price to the audience.
        assertTrue(shows("Mia\nWaiting: video chat, 10 coins/min\nCancel") && inbox.contains("\"price\":\"10\""));
        send("action:6");
        send("action:10,url:'aud/1'");
        // Messages from 3003, who is not the chat partner, must change neither the playing URL nor
        // the call.
        send("3003", "action:10,url:'x'");
        send("3003", "action:9");
        assertTrue(shows("Playing aud/1\nCamera -> live/s8") && a.playUrl.equals("aud/1") && inbox.contains("play/s8"));
        // While the activity is stopped, a new play URL must reach the floating window's player.
        a.onStop();
        send("action:10,url:'aud/2'");
        assertEquals("Playing aud/2", EaseCallFloatWindow.getInstance(a).mPlayer.getText().toString());
        a.onStart();
        assertFalse(EaseCallFloatWindow.getInstance(a).isShowing());
        // After a new intent mid-call, action 9 must still end the chat, and the summary falls
        // back to the server's message.
        a.onNewIntent(param("s12", 1, false, false, "Zoe"));
        send("action:9");
        waitFor(() -> shows("They hung up\nunknown call or session"));
        click(R.id.btn_close);
        assertTrue(a.isFinishing());
        // Of two new intents arriving after finishing, only the first invite may appear.
        a.onNewIntent(param("s9", 1, false, false, "Zoe"));
        a.onNewIntent(param("s10", 1, false, false, "Ann"));
        assertTrue(shows("Zoe\ninvites you") && !shows("hung up") && !shows("Ann"));
        // A matched type-2 launch is expected to go straight to the voice chat screen without an
        // invite.
        launch("s11", 2, false, true);
        assertTrue(shows("Mic -> live/s11\nvoice\nMia\nHang up"));
    }
}
