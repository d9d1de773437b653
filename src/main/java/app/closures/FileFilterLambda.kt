/*
 * Serves as one function object for three unrelated lambdas, picked by caseIndex; each branch
 * casts its argument, so a mismatched type throws ClassCastException.
 */
package app.closures

import app.model.ScreenState
import java.io.File

class FileFilterLambda(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            // Integer division truncates toward zero: 5 gives -2, and -5 gives 2.
            0 -> -(arg as Int) / 2
            1 -> {
                val file = arg as File
                file.isFile
            }
            else -> {
                val state = arg as ScreenState
                state is ScreenState.Ready
            }
        }
    }
}
