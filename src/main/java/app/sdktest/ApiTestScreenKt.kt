/*
 * Builds a debug screen that calls the analytics facade and shows what happened in an on-screen
 * console. The tab row picks a set of buttons, and most buttons launch one of the suspend test
 * functions at the bottom on the screen's coroutine scope. Each test reports through addLog.
 * addLog writes to a log list and to pass and fail counters that testScreen owns through remember
 * and passes down to every test. The console list and the summary row in the header recompose from
 * that shared state. "Run All Tests" runs the tests one after another with pauses between them.
 * testTheme supplies a dark colour scheme built from the colour constants above.
 */
@file:JvmName("ApiTestScreenKt")

package app.sdktest

import analytics.facade.AnalyticsFacade
import analytics.facade.RefreshFlagsCoroutine
import onboarding.MultiActionLambda2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val colorSuccess = Color(4279046423L)

val colorAccent = Color(4279638818L)

val colorInfo = Color(4281349693L)

val colorPrimary = Color(4283999999L)

val colorOk = Color(4282366288L)

val colorError = Color(4294463817L)

val colorPending = Color(4291991842L)

val colorSession = Color(4290546943L)

val colorMuted = Color(4293324275L)

val colorTitle = Color(4287337630L)

val colorPanel = Color(4279900990L)

val colorBorder = Color(4279046423L)

const val unsetValue = 0

@Composable
@JvmName("testButton")
fun testButton(label: String, color: Color, modifier: Modifier = Modifier.fillMaxWidth(), enabled: Boolean = true, onClick: () -> Unit) {
    // The container and border are the given colour at 15% and 30% alpha, and the text is the
    // colour at full strength, so one colour argument styles the whole button. Disabled buttons,
    // such as "Run All" while it is running, switch to the fixed accent and title colours instead.
    Button(
        onClick = onClick,
        modifier = modifier.height(44.dp),
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = color.copy(alpha = 0.15f),
            contentColor = color,
            disabledContainerColor = colorAccent,
            disabledContentColor = colorTitle,
        ),
        border = BorderStroke(1.dp, color.copy(alpha = 0.3f)),
    ) {
        Text(label, fontWeight = FontWeight.Bold, fontSize = 13.sp)
    }
}

@Composable
fun infoRow(label: String, value: String) {
    // Stacks a small label above a bold monospace value, centred, for the info strip in the
    // header.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, color = colorTitle, fontSize = 10.sp, fontWeight = FontWeight.Medium)
        Text(value, color = colorPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
    }
}

@Composable
fun logEntryRow(entry: LogEntry) {
    // The status sets both the leading emoji and the tint colour used for the category chip, so
    // adding a LogStatus value means adding a branch here and in the background mapping below.
    val (icon, color) = when (entry.status) {
        LogStatus.SUCCESS -> "✅" to colorOk
        LogStatus.ERROR -> "❌" to colorError
        LogStatus.PENDING -> "⏳" to colorPending
        LogStatus.INFO -> "ℹ️" to colorPrimary
    }

    // Only successes and errors get a tinted background
    val background = when (entry.status) {
        LogStatus.SUCCESS -> colorOk.copy(alpha = 0.05f)
        LogStatus.ERROR -> colorError.copy(alpha = 0.05f)
        else -> Color.Transparent
    }

    // Top alignment keeps the icon, time and category at the first line when a long message wraps.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(background)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(icon, fontSize = 12.sp)
        Spacer(Modifier.width(6.dp))
        // The fixed 52 dp width lines the time column up across rows.
        Text(
            entry.time,
            modifier = Modifier.width(52.dp),
            color = colorTitle,
            fontSize = 10.sp,
            fontFamily = FontFamily.Monospace,
        )
        Spacer(Modifier.width(4.dp))
        // The chip has a fixed 72 dp width so messages start at the same x position in every row,
        // whatever the category length.
        Surface(
            modifier = Modifier.width(72.dp),
            shape = RoundedCornerShape(4.dp),
            color = color.copy(alpha = 0.12f),
        ) {
            // A null category renders as an empty chip rather than failing.
            Text(
                entry.category.orEmpty(),
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                color = color,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.width(6.dp))
        Text(
            entry.message,
            color = colorMuted,
            fontSize = 11.sp,
            fontFamily = FontFamily.Monospace,
            lineHeight = 15.sp,
        )
    }
}

@Composable
fun testScreen(onBack: () -> Unit) {
    // The context is passed to the Show Promo click handler further down.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Collecting the flow makes the header badge, the Env value and the initialized argument of
    // the session test recompose when the facade's initialization state changes.
    val initialized by AnalyticsFacade.initializedFlow.collectAsState()

    // State
    val logs = remember { mutableStateListOf<LogEntry>() }
    val listState = rememberLazyListState()
    val selectedTab = remember { mutableIntStateOf(0) }
    // Guards against starting a second "Run All" while one is still in progress, by disabling its
    // button.
    val testingAll = remember { mutableStateOf(false) }
    val passCount = remember { mutableIntStateOf(0) }
    val failCount = remember { mutableIntStateOf(0) }

    Scaffold(
        topBar = {
            Column {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(colorPanel, colorBorder)))
                        .padding(top = 40.dp),
                ) {
                    Column(Modifier.padding(16.dp)) {
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            IconButton(onClick = onBack) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colorMuted)
                            }
                            Spacer(Modifier.width(8.dp))
                            Column(Modifier.weight(1f)) {
                                Text(text = "Contoso SDK v4", color = colorMuted, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                                Text("API Test Console", color = colorTitle, fontSize = 13.sp)
                            }
                            // The badge switches between a green "ON" and a red "OFF" from the
                            // collected initialized value.
                            Surface(
                                shape = RoundedCornerShape(20.dp),
                                color = if (initialized) colorOk.copy(alpha = 0.15f) else colorError.copy(alpha = 0.15f),
                            ) {
                                Text(
                                    if (initialized) "ON" else "OFF",
                                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                                    color = if (initialized) colorOk else colorError,
                                    fontSize = 11.sp,
                                )
                            }
                        }

                        Spacer(Modifier.height(12.dp))
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(colorAccent.copy(alpha = 0.6f))
                                .padding(12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // Only the first eight characters of the device id are shown, so an id
                            // such as "a1b2c3d4e5f6" appears as "a1b2c3d4...".
                            infoRow("Device", AnalyticsFacade.getDeviceId().take(8) + "...")
                            // When the facade is initialized the stored "device_id" preference is
                            // read, defaulting to 0 when the key is absent. Otherwise -1 is shown,
                            // so the strip distinguishes "not initialized" (#-1) from "no stored
                            // id" (#0).
                            val did = if (AnalyticsFacade.initialized) AnalyticsFacade.deviceManager.prefs.getInt("device_id", 0) else -1
                            infoRow("ID", "#$did")
                            // A null environment on an initialized facade is displayed as "prod".
                            // Before initialization the strip shows "N/A".
                            infoRow("Env", if (initialized) AnalyticsFacade.environment ?: "prod" else "N/A")
                        }
                        Spacer(Modifier.height(12.dp))

                        // The summary row appears only after at least one SUCCESS or ERROR entry
                        // has been counted. PENDING and INFO entries alone leave it hidden.
                        if (passCount.intValue > 0 || failCount.intValue > 0) {
                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text("✅ ${passCount.intValue}", color = colorOk, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                                Spacer(Modifier.width(4.dp))
                                Text("❌ ${failCount.intValue}", color = colorError, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                                Spacer(Modifier.width(4.dp))
                                // The pass rate uses integer division, so 7 passes and 2 fails
                                // gives 700 / 9 = 77%. The total > 0 check avoids dividing by
                                // zero, although the surrounding if already requires a non-zero
                                // count.
                                val total = failCount.intValue + passCount.intValue
                                Text(
                                    "${if (total > 0) passCount.intValue * 100 / total else 0}% pass rate",
                                    color = colorTitle,
                                    fontSize = 12.sp,
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                }

                // selectedTab drives both the highlighted tab here and the when branch that picks
                // the buttons below.
                ScrollableTabRow(
                    selectedTabIndex = selectedTab.intValue,
                    containerColor = colorSuccess,
                    contentColor = colorPrimary,
                    edgePadding = 8.dp,
                    divider = {},
                ) {
                    // The position of each name in this list is the index matched by the when
                    // branches, so reordering this list changes which buttons each tab shows.
                    val tabs = listOf("Run", "Tests", "Events", "Flags", "Experiments", "Promo", "FCM")
                    tabs.forEachIndexed { i, name ->
                        Tab(selected = selectedTab.intValue == i, onClick = { selectedTab.intValue = i }, text = { Text(name) })
                    }
                }
            }
        },
        containerColor = colorSuccess,
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 12.dp),
        ) {
            Spacer(Modifier.height(8.dp))

            // ── Toggle tab content ──
            when (selectedTab.intValue) {
                0 -> {
                    testButton(
                        if (testingAll.value) "Running..." else "▶ Run All Tests",
                        colorPrimary,
                        enabled = !testingAll.value,
                    ) {
                        // The launched coroutine belongs to the composition scope, so leaving the
                        // screen cancels a run in progress.
                        scope.launch {
                            testingAll.value = true
                            // Both counters and the log are reset before the run starts, so the
                            // totals and pass rate describe this run only.
                            passCount.intValue = 0
                            failCount.intValue = 0

                            logs.clear()
                            // INFO status leaves both counters untouched, so this banner does not
                            // count as a test.
                            addLog(logs, passCount, failCount, "SYSTEM", "═══ Running all SDK tests ═══", LogStatus.INFO)

                            // The tests run in sequence because each is a suspend call awaited
                            // before the next. The 500 ms pauses separate their output in the
                            // console.
                            runRegisterTest(logs, passCount, failCount)
                            delay(500)

                            // initialized is the value captured in this composition when the
                            // button was clicked, not a fresh read of the facade.
                            runSessionTest(logs, passCount, failCount, initialized)
                            delay(500)

                            runEventsTest(logs, passCount, failCount)
                            delay(500)

                            runFlagsTest(logs, passCount, failCount)
                            delay(500)

                            runExperimentsTest(logs, passCount, failCount)
                            delay(500)

                            runCrossPromoTest(logs, passCount, failCount)
                            delay(500)

                            runFcmTest(logs, passCount, failCount)
                            delay(500)

                            runCustomEventsTest(logs, passCount, failCount)
                            delay(500)

                            // The message text is built before addLog runs, so it reports the
                            // counts without this entry. The entry itself then adds one to
                            // passCount when there were no failures, or to failCount otherwise.
                            addLog(
                                logs, passCount, failCount,
                                "SYSTEM",
                                "═══ Tests complete: ${passCount.intValue} passed, ${failCount.intValue} failed ═══",
                                if (failCount.intValue == 0) LogStatus.SUCCESS else LogStatus.ERROR,
                            )
                            // Re-enables the Run All button. This line runs only when every step
                            // above completes without being cancelled.
                            testingAll.value = false
                        }
                    }
                }

                1 -> { // Tests
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each button launches its own coroutine, so pressing buttons quickly runs
                        // tests at the same time. Their entries then interleave in the console and
                        // add to the same counters.
                        testButton("Register", colorPrimary, Modifier.weight(1f)) {
                            scope.launch { runRegisterTest(logs, passCount, failCount) }
                        }
                        testButton("Session", colorSession, Modifier.weight(1f)) {
                            scope.launch { runSessionTest(logs, passCount, failCount, initialized) }
                        }
                    }
                }

                2 -> { // Events
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        testButton("Send 5 Events", colorOk, Modifier.weight(1f)) {
                            scope.launch { runEventsTest(logs, passCount, failCount) }
                        }
                        testButton("Custom Events", colorPending, Modifier.weight(1f)) {
                            scope.launch { runCustomEventsTest(logs, passCount, failCount) }
                        }
                    }
                    Spacer(Modifier.height(4.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        testButton("Flush Queue", colorSession, Modifier.weight(1f)) {
                            // Flush and Track Ad run straight away on the main thread. They log
                            // SUCCESS unconditionally, so an exception from the facade call
                            // propagates instead of being logged.
                            AnalyticsFacade.flush()
                            addLog(logs, passCount, failCount, "FLUSH", "Queue flushed", LogStatus.SUCCESS)
                        }
                        testButton("Track Ad", colorPrimary, Modifier.weight(1f)) {
                            AnalyticsFacade.trackEvent("ad_watched", "rewarded")
                            addLog(logs, passCount, failCount, "AD", "Ad event tracked", LogStatus.SUCCESS)
                        }
                    }
                }

                3 -> { // Flags
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        testButton("Fetch Flags", colorOk, Modifier.weight(1f)) {
                            scope.launch { runFlagsTest(logs, passCount, failCount) }
                        }
                        testButton("Check Flag", colorPending, Modifier.weight(1f)) {
                            // Reads the current flag value without a refresh. Compare Fetch Flags,
                            // which refreshes first and then waits before reading.
                            addLog(
                                logs, passCount, failCount,
                                "FLAGS",
                                "new_ui=${AnalyticsFacade.isFeatureEnabled("new_ui", false)}",
                                LogStatus.SUCCESS,
                            )
                        }
                    }
                }

                4 -> { // Experiments
                    testButton("Check Experiments", colorSession) {
                        scope.launch { runExperimentsTest(logs, passCount, failCount) }
                    }
                }

                5 -> { // Promo
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        testButton("Get Ad", colorPrimary, Modifier.weight(1f)) {
                            scope.launch { runCrossPromoTest(logs, passCount, failCount) }
                        }
                        // The click handler here is a MultiActionLambda2 instance built from the
                        // context and 1, rather than a lambda that logs to the console.
                        testButton("Show Promo", colorOk, Modifier.weight(1f), onClick = MultiActionLambda2(context, 1))
                    }
                }

                6 -> { // FCM
                    testButton("Update FCM Token", colorPending) { scope.launch { runFcmTest(logs, passCount, failCount) } }
                }
            }

            // ── Console ──
            Spacer(Modifier.height(12.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Console Output", color = colorTitle, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                // Clearing also zeroes both counters, which hides the summary row in the header.
                TextButton(onClick = {
                    logs.clear()
                    passCount.intValue = 0
                    failCount.intValue = 0
                }) {
                    Text("Clear")
                }
            }
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                shape = RoundedCornerShape(12.dp),
                color = Color(4278849044L),
                border = BorderStroke(1.dp, colorInfo),
            ) {
                // addLog inserts at index 0, so the newest entry is at the top of this list.
                LazyColumn(state = listState) {
                    items(logs) { entry -> logEntryRow(entry) }
                }
            }
            Spacer(Modifier.height(12.dp))
        }
    }
}

@Composable
fun testTheme(content: @Composable () -> Unit) {
    // Maps the file's colour constants onto a dark Material 3 scheme. Wrapping testScreen in this
    // theme gives Material defaults such as the tab indicator these colours.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = colorPrimary,
            onPrimary = Color.White,
            background = colorSuccess,
            onBackground = colorMuted,
            surface = colorAccent,
            onSurface = colorMuted,
            outline = colorInfo,
        ),
        content = content,
    )
}

// ═══════════════════════════════════════════════════════════════════
// TEST FUNCTIONS
// ═══════════════════════════════════════════════════════════════════

fun addLog(logs: SnapshotStateList<LogEntry>, passCount: MutableIntState, failCount: MutableIntState, category: String, message: String, status: LogStatus) {
    // Inserting at the front keeps the log newest-first. Each call also counts toward the totals
    // based only on its status.
    logs.add(0, LogEntry(category, message, status))
    // Exactly one counter changes per SUCCESS or ERROR entry. PENDING and INFO entries are shown
    // but not counted, which is why every test logs a PENDING line first without skewing the pass
    // rate.
    if (status == LogStatus.SUCCESS) passCount.intValue++
    if (status == LogStatus.ERROR) failCount.intValue++
}

suspend fun runSessionTest(logs: SnapshotStateList<LogEntry>, passCount: MutableIntState, failCount: MutableIntState, initialized: Boolean) {
    // Reports the initialized flag it was given rather than querying the facade, so its result
    // matches the caller's snapshot of that state.
    addLog(logs, passCount, failCount, "SESSION", "Checking session data...", LogStatus.PENDING)
    try {
        addLog(logs, passCount, failCount, "SESSION", "SDK initialized: $initialized | Session active", LogStatus.SUCCESS)
    } catch (e: Exception) {
        addLog(logs, passCount, failCount, "SESSION", "Error: ${e.message}", LogStatus.ERROR)
    }
}

suspend fun runRegisterTest(logs: SnapshotStateList<LogEntry>, passCount: MutableIntState, failCount: MutableIntState) {
    addLog(logs, passCount, failCount, "REGISTER", "Testing device registration...", LogStatus.PENDING)
    try {
        val aid = AnalyticsFacade.getDeviceId()
        // Uses the same -1 and 0 conventions as the header's ID field.
        val did = if (AnalyticsFacade.initialized) AnalyticsFacade.deviceManager.prefs.getInt("device_id", 0) else -1
        // Success depends only on a non-empty id from getDeviceId. The stored device id is
        // reported whatever its value, including -1 or 0.
        if (aid.isNotEmpty()) {
            addLog(logs, passCount, failCount, "REGISTER", "Android ID: $aid | Device ID: $did", LogStatus.SUCCESS)
        } else {
            addLog(logs, passCount, failCount, "REGISTER", "No Android ID found!", LogStatus.ERROR)
        }
    } catch (e: Exception) {
        addLog(logs, passCount, failCount, "REGISTER", "Error: ${e.message}", LogStatus.ERROR)
    }
}

suspend fun runEventsTest(logs: SnapshotStateList<LogEntry>, passCount: MutableIntState, failCount: MutableIntState) {
    addLog(logs, passCount, failCount, "EVENTS", "Sending 5 test events...", LogStatus.PENDING)
    try {
        AnalyticsFacade.trackEvent("session_start", "test_session")
        AnalyticsFacade.trackEvent("ad_watched", "rewarded")
        AnalyticsFacade.trackEvent("feature_used", "speaker_cleaner")
        AnalyticsFacade.trackEvent("page_viewed", "settings")
        AnalyticsFacade.trackEvent("purchase_made", "premium_monthly")
        // The 500 ms pause comes between queuing the five events and flushing them. The following
        // 2000 ms wait holds this coroutine, so a Run All sequence does not move on straight after
        // the flush.
        delay(500)
        AnalyticsFacade.flush()
        delay(2000)

        // SUCCESS here means that none of the calls threw. Delivery of the events is not checked.
        addLog(logs, passCount, failCount, "EVENTS", "5 events sent + flushed", LogStatus.SUCCESS)
    } catch (e: Exception) {
        addLog(logs, passCount, failCount, "EVENTS", "Error: ${e.message}", LogStatus.ERROR)
    }
}

suspend fun runCustomEventsTest(logs: SnapshotStateList<LogEntry>, passCount: MutableIntState, failCount: MutableIntState) {
    addLog(logs, passCount, failCount, "CUSTOM", "Sending custom events...", LogStatus.PENDING)
    try {
        AnalyticsFacade.trackEvent("setting_changed", "language:hindi")
        AnalyticsFacade.trackEvent("app_shared", "whatsapp")
        AnalyticsFacade.trackEvent("support_contacted", "email")
        AnalyticsFacade.trackEvent("onboarding_completed", "step_3")
        delay(500)
        // Follows the same queue, pause, flush and wait pattern as runEventsTest, with a shorter
        // 1500 ms wait after the flush.
        AnalyticsFacade.flush()
        delay(1500)
        addLog(logs, passCount, failCount, "CUSTOM", "4 custom events sent", LogStatus.SUCCESS)
    } catch (e: Exception) {
        addLog(logs, passCount, failCount, "CUSTOM", "Error: ${e.message}", LogStatus.ERROR)
    }
}

suspend fun runFlagsTest(logs: SnapshotStateList<LogEntry>, passCount: MutableIntState, failCount: MutableIntState) {
    addLog(logs, passCount, failCount, "FLAGS", "Fetching feature flags...", LogStatus.PENDING)
    try {
        // The refresh is launched on the facade's own scope and not joined. Cancelling this test
        // therefore does not cancel the refresh, and an exception inside it does not reach the
        // catch below.
        if (AnalyticsFacade.isInitialized) {
            AnalyticsFacade.scope.launch { RefreshFlagsCoroutine().run() }
        }
        // The three flags are read after this fixed wait whether or not the refresh has finished.
        // Each flag falls back to false.
        delay(1500)
        val newUi = AnalyticsFacade.isFeatureEnabled("new_ui", false)
        val darkMode = AnalyticsFacade.isFeatureEnabled("dark_mode", false)
        val premium = AnalyticsFacade.isFeatureEnabled("premium_features", false)
        addLog(logs, passCount, failCount, "FLAGS", "new_ui=$newUi | dark_mode=$darkMode | premium=$premium", LogStatus.SUCCESS)
    } catch (e: Exception) {
        addLog(logs, passCount, failCount, "FLAGS", "Error: ${e.message}", LogStatus.ERROR)
    }
}

suspend fun runExperimentsTest(logs: SnapshotStateList<LogEntry>, passCount: MutableIntState, failCount: MutableIntState) {
    addLog(logs, passCount, failCount, "EXPERIMENTS", "Checking A/B experiments...", LogStatus.PENDING)
    try {
        val v1 = AnalyticsFacade.getExperimentVariant("pricing_test")
        val v2 = AnalyticsFacade.getExperimentVariant("onboarding_flow")
        // A null variant from getExperimentVariant is shown as "none". It still counts as a
        // SUCCESS.
        addLog(logs, passCount, failCount, "EXPERIMENTS", "pricing_test=${v1 ?: "none"} | onboarding_flow=${v2 ?: "none"}", LogStatus.SUCCESS)
    } catch (e: Exception) {
        addLog(logs, passCount, failCount, "EXPERIMENTS", "Error: ${e.message}", LogStatus.ERROR)
    }
}

suspend fun runFcmTest(logs: SnapshotStateList<LogEntry>, passCount: MutableIntState, failCount: MutableIntState) {
    addLog(logs, passCount, failCount, "FCM", "Updating FCM token...", LogStatus.PENDING)
    try {
        // Appending the current time in milliseconds gives each run a distinct token string.
        AnalyticsFacade.setFcmToken("test_fcm_${System.currentTimeMillis()}")
        delay(1500)
        addLog(logs, passCount, failCount, "FCM", "FCM token updated successfully", LogStatus.SUCCESS)
    } catch (e: Exception) {
        addLog(logs, passCount, failCount, "FCM", "Error: ${e.message}", LogStatus.ERROR)
    }
}

suspend fun runCrossPromoTest(logs: SnapshotStateList<LogEntry>, passCount: MutableIntState, failCount: MutableIntState) {
    addLog(logs, passCount, failCount, "CROSSPROMO", "Fetching cross-promo ad...", LogStatus.PENDING)
    try {
        // The SUCCESS or ERROR entry comes from this callback, not from the surrounding coroutine.
        // A null ad counts as a failure.
        AnalyticsFacade.getCrossPromoAd { ad ->
            if (ad != null) {
                addLog(logs, passCount, failCount, "CROSSPROMO", "Ad: $ad", LogStatus.SUCCESS)
            } else {
                addLog(logs, passCount, failCount, "CROSSPROMO", "No ad available", LogStatus.ERROR)
            }
        }
        // Wait for callback
        delay(2000)
    } catch (e: Exception) {
        // Only exceptions thrown synchronously by getCrossPromoAd reach this handler. An exception
        // inside the callback is outside this try block.
        addLog(logs, passCount, failCount, "CROSSPROMO", "Error: ${e.message}", LogStatus.ERROR)
    }
}
