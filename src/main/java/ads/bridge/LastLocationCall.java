package ads.bridge;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import app.dispatch.Helper;

public final class LastLocationCall implements ListItemParser, RemoteCall {
    public Object payload;

    public LastLocationCall(Object obj) {
        this.payload = obj;
    }

    @Override
    public Object parse(ArrayList list) {
        ScriptParser parser = (ScriptParser) this.payload;
        Expression parseAtom = parser.parseAtom(list);
        if ((parseAtom instanceof ClassNameLoader) || (parseAtom instanceof IdentifierExpr)) {
            return parseAtom;
        }
        parser.failParse((StringFog.decrypt("", "") + parseAtom));
        // failParse is not expected to return
        throw null;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        zzdz client = (zzdz) obj;
        Api.ClientKey clientKey = zzbi.j;
        client.zzq((LastLocationRequest) this.payload, source);
    }

    public LastLocationCall(String str) {
        this.payload = Helper.concat("UnityScar", str);
    }
}
