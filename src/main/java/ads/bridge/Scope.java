package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class Scope {
    public FunctionNode scopeKey;
    public ArrayList actions = new ArrayList();
    public final HashSet pending = new HashSet();
    public Scope parentScope;
    public ExpressionScope limit;
    public int depth = 0;
    public final HashMap values;
    public final Scope parent;
    public final Scope root;

    public Scope() {
        this.values = new HashMap();
        this.parent = null;
        this.root = null;
    }

    public final int totalSize() {
        int n = 0;
        final Iterator iterator = this.actions.iterator();
        while (iterator.hasNext()) {
            n += ((Task2)iterator.next()).weigh(this);
        }
        return (this.parent != null && this.parent.scopeKey == this.scopeKey) ? (this.parent.totalSize() + n) : n;
    }

    public final Object lookupValue(String intern) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(Symbols.intern(intern))) {
                return scope.values.get(Symbols.intern(intern));
            }
        }
        final StringBuilder sb = new StringBuilder();
        BridgeBase.appendMessage("", "", intern, sb);
        throw new RuntimeException(BridgeBase.buildMessage(sb, "", ""));
    }

    public final void removeFrom(final Task2 task2) {
        this.pending.remove(task2);
        final int lastIndex = this.actions.lastIndexOf(task2);
        if (lastIndex < 0) {
            return;
        }
        this.actions = new ArrayList(this.actions.subList(0, lastIndex));
    }

    public final void setValue(final Object value, final String s) {
        Scope scope = this;
        do {
            if (scope.values.containsKey(Symbols.intern(s))) {
                scope.values.put(Symbols.intern(s), value);
                return;
            }
            scope = scope.parent;
        } while (scope != null);
        this.values.put(Symbols.intern(s), value);
    }

    public Scope(final HashMap m, final Scope scope, final boolean b) {
        this(m, scope, (scope != null) ? scope.scopeKey : null, (scope != null) ? scope.parentScope : null, b);
    }

    public Scope(final HashMap m, final Scope scope, final FunctionNode scopeKey, final Scope parentScope, final boolean b) {
        if (m != null) {
            this.values = new HashMap(m);
        } else {
            this.values = new HashMap();
        }
        this.parent = scope;
        if (!b && scope != null) {
            this.root = scope.root;
        } else {
            this.root = this;
        }
        this.scopeKey = scopeKey;
        this.parentScope = parentScope;
        if (parentScope != null) {
            this.limit = parentScope.limit;
            return;
        }
        if (scope != null) {
            this.limit = scope.limit;
            return;
        }
        this.limit = null;
    }
}
