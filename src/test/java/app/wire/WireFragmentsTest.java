/*
 * Exercises small classes in app/wire as their callers would. These are a task that reports
 * outcomes through a result listener, a read-only string iterator and map, a key manager that
 * builds primitives from key messages, and protobuf-lite style message-info dispatch. Each test
 * builds its objects directly, with anonymous subclasses filling in abstract members, and asserts
 * on returned values, fields or thrown exceptions.
 */
package app.wire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import firebase.AppHandle;
import tasks.TaskSource;

/** The app/wire library fragments, called as their libraries (Firebase Auth, protobuf-lite, Tink) call them. */
public class WireFragmentsTest {
    @Test
    public void apiCallTaskHandsEachOutcomeToItsResultListenerOnce() {
        // run and execute do nothing here, so only setResult and setFailure drive the listener.
        ApiCallTask task = new ApiCallTask(1) {
            public String getOperationName() {
                return "signInWithPassword";
            }

            public void run() {
            }

            public void execute(TaskSource deferred, ApiCallbacks callbacks) {
            }
        };
        List<Object[]> outcomes = new ArrayList<>();
        // The listener copies the external callback and app at delivery time, so each outcome
        // shows what the task held then.
        task.resultListener = (result, status) ->
                outcomes.add(new Object[]{result, status, task.externalCallback, task.firebaseApp});
        AppHandle app = new AppHandle();
        Object callback = new Object();
        task.setFirebaseApp(app);
        task.setExternalCallback(callback);
        // A null external callback is refused with NullPointerException, and the one set before it
        // stays in place.
        assertThrows(NullPointerException.class, () -> task.setExternalCallback(null));

        // setResult marks the task completed and passes the result with a null status.
        task.setResult("user");
        assertTrue(task.completed);
        assertArrayEquals(new Object[]{"user", null, callback, app}, outcomes.get(0));
        Status failure = new Status(8);
        // A failure after a result still reaches the listener, with a null result and the status,
        // adding a second outcome.
        task.setFailure(failure);
        assertEquals(2, outcomes.size());
        assertArrayEquals(new Object[]{null, failure, callback, app}, outcomes.get(1));
    }

    @Test
    public void stringIteratorWalksItsListAndImmutableStringMapGoesByItsMap() {
        Iterator<String> strings = new StringListWrapper(Arrays.asList("a", "b")).iterator();
        assertEquals("a", strings.next());
        assertEquals("b", strings.next());
        assertFalse(strings.hasNext());
        // The iterator is read-only, so remove throws.
        assertThrows(UnsupportedOperationException.class, strings::remove);

        Map<String, String> tags = new HashMap<>();
        tags.put("kind", "key");
        ImmutableStringMap map = new ImmutableStringMap(tags);
        // Equality goes by content, so a copy of the map compares equal, and hashCode matches the
        // wrapped map's hash.
        assertEquals(map, new ImmutableStringMap(new HashMap<>(tags)));
        assertEquals(tags.hashCode(), map.hashCode());
        assertNotEquals(map, ImmutableStringMap.EMPTY);
        // A plain map with the same entries is not equal, so equals needs another
        // ImmutableStringMap.
        assertNotEquals(map, tags);
        assertEquals("{kind=key}", map.toString());
    }

    @Test
    public void factoriesCreateWhatTheirTypeAsksFor() throws Exception {
        byte[] key = {1, 2, 3};
        // The transform override returns its input unchanged. The two factories serve kinds 0 and
        // 1, one for each primitive class.
        ParametersFactory manager = new ParametersFactory(KeyMessage.class,
                new KeyManagerFactory(0, SimplePrimitive.class), new KeyManagerFactory(1, ParameterizedPrimitive.class)) {
            public ProtoMessage transform(ProtoMessage format) {
                return format;
            }
        };
        // getPrimitive picks the factory for the requested class. Kind 0 builds from the key bytes
        // alone.
        SimplePrimitive simple = (SimplePrimitive) manager.getPrimitive(
                new SimpleKeyMessage(new LiteralByteChunk(key)), SimplePrimitive.class);
        assertArrayEquals(key, simple.key);
        // Kind 1 also reads the params, so the primitive gets both the key material and the size
        // 16.
        ParameterizedPrimitive sized = (ParameterizedPrimitive) manager.getPrimitive(
                new ParameterizedKeyMessage(new LiteralByteChunk(key), new KeyParams(16)), ParameterizedPrimitive.class);
        assertArrayEquals(key, sized.material.key);
        assertEquals(16, sized.size);

        // The factory answers with the message's packed info, which holds its default instance. An
        // unsupported class such as String throws IllegalArgumentException.
        PackedMessageInfo info = (PackedMessageInfo) MessageInfoFactory.INSTANCE.getMessageInfo(KeyMessage.class);
        assertSame(KeyMessage.getDefaultInstance(), info.defaultInstance);
        assertFalse(MessageInfoFactory.INSTANCE.isSupported(String.class));
        assertThrows(IllegalArgumentException.class, () -> MessageInfoFactory.INSTANCE.getMessageInfo(String.class));
    }

    @Test
    public void keyInfoAndKeyMessageAnswerTheirMessageInfoCalls() {
        // dispatch answers by code: 1 gives byte 1, 3 gives packed info with an empty info string
        // and three objects, 4 gives a new instance, 6 gives the default instance, and 7 gives
        // null.
        KeyInfo keyInfo = KeyInfo.getDefaultInstance();
        assertEquals((byte) 1, keyInfo.dispatch(1));
        PackedMessageInfo info = (PackedMessageInfo) keyInfo.dispatch(3);
        assertEquals("", info.info);
        assertEquals(3, info.objects.length);
        assertTrue(keyInfo.dispatch(4) instanceof KeyInfo);
        assertNotSame(keyInfo, keyInfo.dispatch(4));
        assertSame(keyInfo, keyInfo.dispatch(6));
        assertNull(keyInfo.dispatch(7));
        assertTrue(KeyInfo.newBuilder() instanceof KeyInfoBuilder);

        // KeyMessage's info carries two objects, one fewer than KeyInfo's.
        assertEquals(2, ((PackedMessageInfo) KeyMessage.getDefaultInstance().dispatch(3)).objects.length);
        assertTrue(KeyMessage.newBuilder() instanceof KeyMessageBuilder);
        // Parsing empty bytes gives a new message whose key params are the default instance.
        KeyMessage parsed = KeyMessage.parseFrom(ByteChunk.EMPTY, new ParseRegistry());
        assertNotSame(KeyMessage.getDefaultInstance(), parsed);
        assertSame(KeyParams.getDefaultInstance(), parsed.getKeyParams());
    }
}
