/*
 * Checks, under Robolectric, the line reader, the growing string writer, event queueing and the
 * progress controller. The progress test assigns the layout and dialog of the shared
 * ProgressController singleton, so those fields stay set for any later user of the instance.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatDialog;
import app.core.EventSource;
import app.events.*;
import app.io.*;
import app.progress.ProgressController;
import layout.ProgressLayout;

import java.io.*;
import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IoEventsProgressTest {

    /**
     * Joins two byte chunks so that a test can put the chunk boundary between a CR and its LF.
     */
    static LineInputStream in(String first, String second) {
        return new LineInputStream(new SequenceInputStream(new ByteArrayInputStream(first.getBytes()), new ByteArrayInputStream(second.getBytes())));
    }

    @Test
    public void readsLinesOfEveryEnding() throws IOException {
        LineInputStream lines = in("a\rb\n\nc\r\nd\ne", "");
        // CR, LF and CRLF each end one line, the blank line comes back empty, and the unterminated
        // e is still returned before null.
        for (String line : new String[]{"a", "b", "", "c", "d", "e", null}) assertEquals(line, lines.readLine());
        // A 9000-byte line with no ending must fail with IOException rather than be returned.
        assertThrows(IOException.class, () -> in("x".repeat(9000), "").readLine());
    }

    @Test
    public void readsDropTheLfOfABegunCrLf() throws IOException {
        // Both split the CRLF after y across the join, so the read after readLine must drop the
        // LF; one covers read() and many covers read(byte[], int, int).
        LineInputStream one = in("x\r\ny\r", "\nz"), many = in("x\r\ny\r", "\nzw");
        byte[] bytes = new byte[4];
        for (LineInputStream s : new LineInputStream[]{one, many}) assertEquals("xy", s.readLine() + s.readLine());
        assertEquals('z', one.read());
        // Four bytes are asked for, but only z and w remain once the LF is skipped.
        assertEquals(2, many.read(bytes, 0, 4));
        assertEquals("zw", new String(bytes, 0, 2));
    }

    @Test
    public void writerKeepsAllTextAndQueueKeepsEvents() throws IOException {
        StringBufferWriter writer = new StringBufferWriter(8);
        String text = "0123456789".repeat(10);
        writer.write(text);
        assertEquals(text, writer.toString());

        EventSource source = new EventSource("s");
        ArrayDeque<QueuedEvent> queue = new ArrayDeque<>();
        EventQueueHandler handler = new EventQueueHandler(source, queue);
        // The source is renamed after construction, yet getName still gives s, so the handler does
        // not read the source's current name.
        source.name = "t";
        Event event = new Event();
        Object[] args = {1};
        handler.handleEvent(event, args);
        QueuedEvent queued = queue.remove();
        assertTrue(queued.event == event && queued.source == source && queued.args == args);
        assertEquals("s", handler.getName());
    }

    @Test
    public void progressErrorAndFinishedFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressController progress = ProgressController.InstanceHolder.INSTANCE;
        progress.progressLayout = new ProgressLayout(activity);
        progress.setProgress(42);
        assertEquals("42%", progress.progressLayout.percentView.getText().toString());
        progress.dialog = new AppCompatDialog(activity);
        progress.dialog.show();
        progress.error("bad");
        assertEquals("bad", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.dialog.isShowing());
        // The dialog is shown again so that the last assertion proves deleteFile also dismisses
        // it.
        progress.dialog.show();
        progress.deleteFile(new File("/tmp/app.apk"));
        // Robolectric records the started activity instead of launching it.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", view.getType());
        assertFalse(progress.dialog.isShowing());
    }
}
