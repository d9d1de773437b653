package ads.preshow

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.R

/** The one-card switch's first choice: the quick switch (SpeakerToggleAction). */
@Composable
fun SpeakerToggleLabel() {
    // The two labels differ only in their string: the V1 and V2 method descriptions.
    Text(stringResource(R.string.pvn_v1_desc), Modifier.padding(16.dp))
}

/** The one-card switch's second choice: route control (EarpieceToggleAction). */
@Composable
fun EarpieceToggleLabel() {
    Text(stringResource(R.string.pvn_v2_desc), Modifier.padding(16.dp))
}
