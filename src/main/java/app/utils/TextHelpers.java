/*
 * Shared helpers for characters, radix and index checks, plus several single-method interface
 * callbacks. The static checks throw with descriptive messages, so callers can validate arguments
 * before they use them. toExtractedText converts an editor value into the form Android's
 * input-method API expects.
 */
package app.utils;

import A.z0_2;

import D7.u_2;

import Fc.f_2;

import Ic.o_2;

import W0.F_2;

import android.os.IBinder;
import android.os.SystemClock;
import android.view.inputmethod.ExtractedText;

import c1.K_2;

import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class TextHelpers implements R5.a_2, zzq, Continuation {
    public static final TextHelpers instance = new TextHelpers();
    public static final TextHelpers secondary = new TextHelpers();

    /**
     * Identical characters match at once. Otherwise, when case is ignored, the upper-case forms
     * are compared, then the lower-case forms of those, which catches characters whose case
     * mappings differ between the two directions.
     */
    public static final boolean equalsIgnoreCase(char char1, char char2, boolean ignoreCase) {
        if (char1 == char2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCaseChar1 = Character.toUpperCase(char1);
        char upperCaseChar2 = Character.toUpperCase(char2);
        return upperCaseChar1 == upperCaseChar2 || Character.toLowerCase(upperCaseChar1) == Character.toLowerCase(upperCaseChar2);
    }

    /**
     * Only radixes 2 through 36 are accepted. 1 and 37 both throw, and the message includes the
     * allowed range.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(u_2.j(radix, "radix ", " was not in valid range ").append(new f_2(2, 36, 1)).toString());
        }
    }

    /**
     * Character.isSpaceChar also accepts Unicode space separators, such as the no-break space,
     * that isWhitespace rejects.
     */
    public static boolean isWhitespaceOrSpace(char isWhitespaceOrSpace) {
        return Character.isWhitespace(isWhitespaceOrSpace) || Character.isSpaceChar(isWhitespaceOrSpace);
    }

    /**
     * Valid indices run from 0 to size - 1, so an empty list rejects every index.
     */
    public static final void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(z0_2.h(index, size, "Index ", " is out of bounds. The list has ", " elements."));
        }
    }

    /**
     * Checks a half-open range, so toIndex may equal size. Order is tested first, which means (-1,
     * -2) reports the out-of-order error and not the negative index.
     */
    public static final void checkRange(int fromIndex, int toIndex, List list) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(z0_2.h(fromIndex, toIndex, "Indices are out of order. fromIndex (", ") is greater than toIndex (", ")."));
        } else if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(F.z0_2.d(fromIndex, "fromIndex (", ") is less than 0."));
        } else if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    @Override
    public final long a() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final Object then(Task task) {
        Api.ClientKey clientKey = zzbi.j;
        return null;
    }

    @Override
    public final Object zza(Object obj) {
        return zzbmk.zzb((IBinder) obj);
    }

    /**
     * Always reports the whole text: startOffset 0 with partialStartOffset -1. Flag 1, which is
     * FLAG_SINGLE_LINE, is set only when o_2.C returns false for '\n'.
     */
    public static final ExtractedText toExtractedText(K_2 textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = textFieldValue.a.a;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = textFieldValue.a.a.length();
        extractedText.partialStartOffset = -1;
        // The selection bounds both come from the value's b field, through F_2.e and F_2.d.
        extractedText.selectionStart = F_2.e(textFieldValue.b);
        extractedText.selectionEnd = F_2.d(textFieldValue.b);
        extractedText.flags = !o_2.C(textFieldValue.a.a, '\n') ? 1 : 0;
        return extractedText;
    }
}
