/*
 * Launches the SDK test coroutine in the captured scope when invoked, handing it the log list, two
 * mutable states and two int states, and returns Unit immediately.
 */
package app.sdktest;

import coroutines.CoroutineLauncher;

import functions.NoArgAction;

import lang.Unit;

import runtime.IntState;
import runtime.MutableState;

import scope.CoroutineScope;

import snapshot.StateList;

public final class QueueTask implements NoArgAction {
        public final CoroutineScope scope;
        public final StateList request;
        public final MutableState state;
        public final IntState first;
        public final IntState second;
        public final MutableState third;

        public QueueTask(CoroutineScope coroutineScope, StateList request,
                          MutableState mutableState, IntState intState, IntState intState2, MutableState mutableState2) {
            this.scope = coroutineScope;
            this.request = request;
            this.state = mutableState;
            this.first = intState;
            this.second = intState2;
            this.third = mutableState2;
        }

        @Override
        public final Object invoke() {
            // The coroutine receives the same state objects this task holds, passed by reference
            // in constructor order, so anything it writes lands in the caller's states.
            CoroutineLauncher.launch(scope, null, null, new RunSdkTestCoroutine(request, state, first,
                    second, third,
                    null), 3);
            return Unit.INSTANCE;
        }

    }
