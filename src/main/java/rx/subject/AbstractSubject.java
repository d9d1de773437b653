/*
 * Base type that is both an Observable source and an Observer sink.
 */
package rx.subject;

import reactive.Observable;
import reactive.Observer;

public abstract class AbstractSubject<T>
extends Observable<T>
implements Observer<T> {
    public AbstractSubject() {
    }
}
