/*
 * Acts as a one-argument callback whose argument is ignored. Its behaviour is fixed by kind at
 * construction, and owner and state are cast to whatever types that branch expects.
 */
package app.premium.ui2

import app.premium.PromoCodeViewModel
import app.premium.redeemCode
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// kind 0: keyboard action that redeems the entered code; any other kind resets both float refs
class SwitchActionHandler(val kind:Int,val owner:Any,val state:Any): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(kind){
            0->{
                val codeState = state as MutableState<String>
                // Blank or whitespace-only input does nothing. Otherwise the text is copied to a
                // local before launching, so the coroutine redeems the code as it was at this
                // moment.
                if (codeState.value.isNotBlank()) {
                    val code = codeState.value
                    val viewModel = owner as PromoCodeViewModel
                    viewModel.viewModelScope.launch { redeemCode(viewModel.promoCodeManager, code) }
                }
            }

            else->{(owner as Ref.FloatRef).element=0f;(state as Ref.FloatRef).element=0f}
        }
    }
}
