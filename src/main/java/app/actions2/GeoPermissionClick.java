/*
 * Dialog button listener that keeps a geolocation callback and origin and, on any click, passes
 * both plus the dialog and button index to bi.a. It has the same shape as GeoDenyClick, which
 * calls bi.b.
 */
package app.actions2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.bi;

public final class GeoPermissionClick implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * Origin comes first in the constructor, the reverse of the field order.
     */
    public GeoPermissionClick(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        bi.a(this.callback, this.origin, dialogInterface, i);
    }
}
