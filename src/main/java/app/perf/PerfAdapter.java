/*
 * Gathers several unrelated single-method callbacks into one class. read turns a JSON object into
 * a StackFrame and fails when any required field is missing. apply packs a message entry into a
 * Bundle. test negates a Boolean, and run completes at once with an error result. register and
 * invoke delegate or only check for null. The two static helpers build a composition node and a
 * string.
 */
package app.perf;

import C7.ComponentContainer;
import C7.ComponentRegistrar;

import K7.StackFrame;
import K7.FrameList;

import M.Strings;

import android.os.Bundle;
import android.util.JsonReader;

import c0.ComposerImpl;

import com.google.firebase.perf.FirebasePerfRegistrar;

import java.io.IOException;
import java.util.Objects;

import p2.Host;
import p2.Messages;

import r7.ScopeLambda;

import s2.Events;

import u3.ErrorResult;
import u3.Call;
import u3.Callbacks;
import u3.Retrier;

import y.Compose;
import y.Node;

import z.Layout;

import zc.OneArgAction;

import G.FrameFactory;

import Tb.Converter;

import m7.Predicate;

import z2.Target;

public final class PerfAdapter implements FrameCodec.JsonAdapter, Converter, Predicate, Callbacks.Task,
        ComponentRegistrar, Events.Event {
    /**
     * Both arguments are ignored, so this constructor behaves like the no-argument one.
     */
    public PerfAdapter(String name, Host host) {}

    public static Node applyLayout(ComposerImpl composer, boolean flag, Layout layout,
                                   OneArgAction action, Node node) {
        // The composer flag is set before the layout and action are wrapped and chained onto the
        // node.
        composer.setFlag(flag);
        return node.then(Compose.wrap(layout, action));
    }

    public static void appendFields(int i, int i2, String name, String suffix, StringBuilder builder) {
        // Appends in the order i, name, i2, suffix: 3, "x", 4, ";" gives "3x4;".
        builder.append(i);
        builder.append(name);
        builder.append(i2);
        builder.append(suffix);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        Integer importance = null;
        FrameList frames = null;
        // Keys can come in any order, and unknown keys are skipped so extra fields are tolerated.
        while(reader.hasNext()) {
            String s = reader.nextName();
            switch (s) {
                case "name" -> {
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                }
                case "importance" -> importance = Integer.valueOf(reader.nextInt());
                case "frames" ->
                        frames = FrameCodec.readFrames(reader, new FrameFactory());
                default -> reader.skipValue();
            }
        }
        reader.endObject();
        // Every absent field adds its name to the message. If only "name" was read, the error
        // reads "Missing required properties: importance frames".
        String missing;
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = Strings.concat(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Unboxing importance cannot fail here, because the check above throws whenever it is
        // null.
        return new StackFrame(name, importance.intValue(), frames);
    }

    @Override
    public Object apply(Object o) {
        Messages.Entry entry = (Messages.Entry) o;
        Bundle bundle = new Bundle();
        // The data is always stored, but each later field is written only when it is non-null or
        // nonzero. A reader must treat an absent key as null or 0.
        bundle.putParcelable(Messages.Entry.KEY_DATA, entry.data);
        String text = entry.text;
        if (text != null) {
            bundle.putString(Messages.Entry.KEY_TEXT, text);
        }
        String subtext = entry.subtext;
        if (subtext != null) {
            bundle.putString(Messages.Entry.KEY_SUBTEXT, subtext);
        }
        int flags = entry.flags;
        if (flags != 0) {
            bundle.putInt(Messages.Entry.KEY_FLAGS, flags);
        }
        int extraFlags = entry.extraFlags;
        if (extraFlags != 0) {
            bundle.putInt(Messages.Entry.KEY_EXTRA_FLAGS, extraFlags);
        }
        String label = entry.label;
        if (label != null) {
            bundle.putString(Messages.Entry.KEY_LABEL, label);
        }
        String id = entry.id;
        if (id != null) {
            bundle.putString(Messages.Entry.KEY_ID, id);
        }
        return bundle;
    }

    @Override
    public boolean test(Object o) {
        // Unboxing throws if o is null, and the cast fails if o is not a Boolean.
        return !(Boolean) o;
    }

    @Override
    public Object run(Call call, Retrier.Request request, int i) {
        call.setController(request);
        // The handler must be non-null before the error result is returned, whatever i is.
        Objects.requireNonNull(call.handler);
        // Always completes with result code -6.
        return ScopeLambda.immediate(new ErrorResult(-6));
    }

    @Override
    public Object register(ComponentContainer componentContainer) {
        // Component creation is handed to the platform's performance registrar unchanged.
        return FirebasePerfRegistrar.a(componentContainer);
    }

    @Override
    public void invoke(Object o) {
        // The cast fails for any object that is not a Target, and a null value throws; nothing
        // else happens.
        Objects.requireNonNull((Target) o);
    }

    public PerfAdapter() {}
}
