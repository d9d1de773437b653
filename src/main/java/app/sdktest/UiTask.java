package app.sdktest;

import coroutines.CoroutineLauncher;

import functions.NoArgAction;

import lang.Unit;

import runtime.IntState;

import scope.CoroutineScope;

import snapshot.StateList;

/**
 * Each invoke launches a new reset coroutine. This call does not cancel earlier launches, so runs
 * can overlap.
 */
public final class UiTask implements NoArgAction {
        public final CoroutineScope scope;
        public final StateList request;
        public final IntState first;
        public final IntState second;

        public UiTask(CoroutineScope coroutineScope, StateList request, IntState intState, IntState intState2) {
            this.scope = coroutineScope;
            this.request = request;
            this.first = intState;
            this.second = intState2;
        }

        @Override
        public final Object invoke() {
            CoroutineLauncher.launch(scope, null, null, new ResetStateCoroutine(request, first, second,
                    null), 3);
            return Unit.INSTANCE;
        }
    }
