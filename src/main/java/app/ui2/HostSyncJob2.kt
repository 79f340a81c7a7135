/*
 * Passes the repository and five states to t0_2.d, then calls nav.l() after it returns. If d
 * throws, l is never called.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.ui.AppContainer
import com.google.android.gms.internal.play_billing.t0_2

suspend fun runThenNavigate(
  repository: AppContainer,
  callbackHolder: MutableState<Any?>,
  stateHolder: MutableState<Any?>,
  paramMap: MutableState<Any?>,
  inFlight: MutableState<Any?>,
  key: MutableState<Any?>,
  nav: O1.F_2,
) {
  t0_2.d(
      repository,
      callbackHolder,
      stateHolder,
      paramMap,
      inFlight,
      key,
      )
  nav.l()
}
