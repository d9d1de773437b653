package ads.preshow;

import c0.Composer;
import mc.Unit;
import zc.Function1;
import zc.Function2;

public final class TitledContentAction implements Function2 {
    public final String title;
    public final Function1 content;
    public final int changedFlags;

    /**
     * changedFlags comes first in the constructor but is passed last, with its low bit set, e.g.
     * 12 becomes 13.
     */
    public TitledContentAction(int changedFlags, String title, Function1 content) {
        this.title = title;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        FeedbackDialogs.showResultDialog(this.title, this.content, composer, Jc.f_2.k(this.changedFlags | 1));
        return Unit.a;
    }
}
