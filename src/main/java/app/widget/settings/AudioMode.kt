package app.widget.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The floating widget's look. The setting is stored under [WidgetSettings.STYLE_KEY] by name;
 * the widget picks its layout by ordinal (0 draggable card, 3 control bar, the rest a bubble with
 * a quick-action menu).
 */
enum class AudioMode {
    /**
     * Order and names both matter: reordering changes each style's layout, and renaming makes
     * stored settings fall back to STANDARD.
     */
    STANDARD,
    COMPACT,
    MINIMAL,
    CONTROLS,
    ANIMATED
}

/** The stored widget style; STANDARD while none is stored or the stored name is unknown. */
val WidgetSettings.widgetStyle: Flow<AudioMode>
    get() = styleRepository.map { name -> AudioMode.entries.firstOrNull { it.name == name } ?: AudioMode.STANDARD }
