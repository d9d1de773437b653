package ads.bridge;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ads.CallbackAdapter;
import checks.ColorUtils;
import core.UnitValue;
import dispatch.DefaultDispatcher;
import dispatch.Dispatcher;
import functions.BinaryFunction;
import interaction.InteractionStateCollector;
import interaction.InteractionStream;
import layout.AlignmentKey;
import layout.HorizontalAlignmentKey;
import node.PlaceableNode;
import runtime.ComposeContext;
import runtime.CompositionDefaults;
import runtime.EqualityPolicy;
import runtime.StateHolder;
import app.premium.ui2.SpeakerActiveLoader;
import snapshots.SnapshotStates;
import theme.AppColors;
import theme.AppTheme;
import theme.AppTypography;
import theme.TypographyLocals;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.internal.play_billing.zzei;

public final class ComposeHelpers implements Matcher2, zzq {
    public static final ComposeHelpers instance = new ComposeHelpers();

    @Override
    public boolean matches(Marker marker) {
        return ((ReflectiveFieldAccessor) marker).getValue() instanceof String;
    }

    public static String escapeBytes(zzei bytes) {
        StringBuilder builder = new StringBuilder(bytes.zzd());
        for (int i = 0; i < bytes.zzd(); i++) {
            byte value = bytes.zza(i);
            if (value == 34) {
                builder.append("\\\"");
            } else if (value == 39) {
                builder.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        builder.append("\\a");
                        break;
                    case 8:
                        builder.append("\\b");
                        break;
                    case 9:
                        builder.append("\\t");
                        break;
                    case 10:
                        builder.append("\\n");
                        break;
                    case 11:
                        builder.append("\\v");
                        break;
                    case 12:
                        builder.append("\\f");
                        break;
                    case 13:
                        builder.append("\\r");
                        break;
                    default:
                        // Non-printable bytes are written as three-digit octal escapes
                        if (value < 32 || value > 126) {
                            builder.append('\\');
                            builder.append((char) (((value >>> 6) & 3) + 48));
                            builder.append((char) (((value >>> 3) & 7) + 48));
                            builder.append((char) ((value & 7) + 48));
                            break;
                        } else {
                            builder.append((char) value);
                            break;
                        }
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

    @Override
    public Object zza(Object obj) {
        zzdu creator;
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        if (queryLocalInterface instanceof zzdu) {
            creator = (zzdu) queryLocalInterface;
        } else {
            creator = new zzdu(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        }
        return creator;
    }

    public static AppColors getPerformanceLocal(ComposeContext composer) {
        return (AppColors) composer.consume(AppTheme.localColors);
    }

    public static AppTypography getPerformanceSettings(ComposeContext composer) {
        return (AppTypography) composer.consume(TypographyLocals.localTypography);
    }

    public static final StateHolder rememberOwnedState(InteractionStream interactionStream, ComposeContext composer) {
        Object remembered = composer.rememberedValue();
        ComposeContext.Defaults.EmptySlot emptySlot = ComposeContext.Defaults.EMPTY;
        if (remembered == emptySlot) {
            remembered = SnapshotStates.mutableStateOf(Boolean.FALSE, EqualityPolicy.DEFAULT);
            composer.updateRememberedValue(remembered);
        }
        StateHolder mutableState = (StateHolder) remembered;
        Object effect = composer.rememberedValue();
        if (effect == emptySlot) {
            effect = new InteractionStateCollector(interactionStream, mutableState, null);
            composer.updateRememberedValue(effect);
        }
        CompositionDefaults.launchedEffect(composer, interactionStream, (BinaryFunction) effect);
        return mutableState;
    }

    public static String buildFirebaseUrl(String projectId, String packageName) {
        StringBuilder sb = new StringBuilder("https://console.firebase.google.com/project/");
        sb.append(projectId);
        sb.append("/performance/app/android:");
        sb.append(packageName);
        return sb.toString();
    }

    public static final StateHolder rememberInstallState(ComposeContext composer) {
        Context context;
        UnitValue unit;
        composer.startReplaceGroup(1676376797);
        context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        composer.startReplaceGroup(1849434622);
        Object remembered = composer.rememberedValue();
        ComposeContext.Defaults.EmptySlot emptySlot = ComposeContext.Defaults.EMPTY;
        if (remembered == emptySlot) {
            remembered = SnapshotStates.mutableStateOf(null, EqualityPolicy.DEFAULT);
            composer.updateRememberedValue(remembered);
        }
        StateHolder mutableState = (StateHolder) remembered;
        composer.endReplaceGroup();
        unit = UnitValue.INSTANCE;
        composer.startReplaceGroup(-1633490746);
        boolean contextChanged = composer.changed(context);
        Object effect = composer.rememberedValue();
        if (contextChanged || effect == emptySlot) {
            effect = new SpeakerActiveLoader(mutableState, context, null);
            composer.updateRememberedValue(effect);
        }
        composer.endReplaceGroup();
        CompositionDefaults.launchedEffect(composer, unit, (BinaryFunction) effect);
        composer.endReplaceGroup();
        return mutableState;
    }

    /**
     * Returns the position of the alignment line, or Integer.MIN_VALUE when it is not available.
     */
    public static final int getAlignmentLine(PlaceableNode placeable, AlignmentKey alignmentLine) {
        Object object;
        PlaceableNode child = placeable.child();
        if (child == null) {
            ColorUtils.throwIllegalState("Child of " + placeable + " cannot be null when calculating alignment line");
            throw null;
        }
        if (placeable.measureResult().alignmentLines().containsKey(alignmentLine)) {
            object = placeable.measureResult().alignmentLines().get(alignmentLine);
            if (object == null) {
                return Integer.MIN_VALUE;
            }
        } else {
            int position = child.alignmentLinePosition(alignmentLine);
            if (position == Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            child.placingShallow = true;
            placeable.placingForAlignment = true;
            placeable.placeAgain();
            child.placingShallow = false;
            placeable.placingForAlignment = false;
            if (alignmentLine instanceof HorizontalAlignmentKey) {
                return position + ((int) (child.position() & 4294967295L));
            }
            position += (int) (child.position() >> 32);
            object = Integer.valueOf(position);
        }
        return ((Number) object).intValue();
    }

    public static Dispatcher createDispatcher() {
        return DefaultDispatcher.current != null ? new CallbackAdapter(1) : new DefaultDispatcher();
    }
}
