/*
 * Renders the evidence-attachment part of a help form: a caption and then a horizontal row of
 * photo thumbnails and add-photo tiles. HelpFormUploadImage mirrors state.formItems into local
 * state and hands it to PhotoList. PhotoList picks each entry's look from the item's runtime type
 * and skips other types. Taps go back as HelpFormEvent values through sendIntent:
 * OnAddPhotoClicked, or RemovePhoto carrying the item's position in the whole formItems list.
 */
package help

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.help.form.BitmapAttachment
import app.help.form.FormItem
import app.help.form.HelpFormBackEvent
import com.alvitec.android.help.R
import help.form.presentation.HelpFormEvent
import help.form.presentation.HelpFormViewModel
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.textSubtitle

@Composable
fun HelpFormUploadImage(
    state: HelpFormViewModel.HelpFormState,
    sendIntent: (HelpFormEvent) -> Unit
) {

    // This starts empty, so the first frame shows neither photos nor the add button until the
    // effect below copies state.formItems.
    val photos = remember {
        mutableStateOf(emptyList<FormItem>())
    }

    // The copy runs again whenever state.formItems changes by equality. An equal list does not
    // restart it.
    LaunchedEffect(key1 = state.formItems) {
        photos.value = state.formItems
    }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = DonationSpacing.Large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.account_help_attach_evidence),
            style = TypographyStyles.bodySmall.copy(
                color = MaterialTheme.colorScheme.textSubtitle
            ),
            modifier = Modifier
                .semantics {
                    // The description and the test tag are set to the same fixed string, so
                    // lookups by either one find this caption.
                    contentDescription = "help-form-upload-image-title"
                    testTag = "help-form-upload-image-title"
                }
        )
        PhotoList(
            photos = photos.value,
            onAddPhotoClick = { sendIntent(HelpFormEvent.OnAddPhotoClicked) },
            onRemovePhotoClick = { index ->
                sendIntent(HelpFormEvent.RemovePhoto(index))
            }
        )
    }

}


/**
 * Draws one 70dp thumbnail with rounded corners and a white border. A small close control sits
 * over its top-end corner.
 */
@Composable
fun PhotoItem(
    photo: Bitmap,
    onRemovePhotoClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(DonationSpacing.Small)
            .size(70.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, Color.White, RoundedCornerShape(8.dp))
    ) {
        // Crop scales the bitmap to cover the whole tile and trims the overflow. With a null
        // description, accessibility services skip the image.
        Image(
            bitmap = photo.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Because clip comes before background and clickable, both the white fill and the tap area
        // follow the 16dp circle.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(DonationSpacing.Small)
                .size(16.dp)
                .clip(CircleShape)
                .background(Color.White, RectangleShape)
                .clickable { onRemovePhotoClick.invoke() }
        ) {
            // Modifier.size respects the incoming constraints, so this icon is held to the 16dp of
            // its parent circle.
            Image(
                painter = painterResource(id = com.alvitec.android.commonui.R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(36.dp)
            )
        }
    }
}

@Composable
fun AddPhotoButton(onAddPhotoClick: () -> Unit) {
    // The border is drawn on this outer box. It therefore sits Medium spacing outside the 70dp
    // tile, and that padded ring does not respond to taps.
    Box(
        modifier = Modifier
            .border(1.dp, ColorTokens.Surface, RoundedCornerShape(4.dp))
            .semantics {
                contentDescription = "help-form-upload-image"
            }
    ) {
        Box(
            modifier = Modifier
                .padding(DonationSpacing.Medium)
                .size(70.dp)
                .clip(
                    RoundedCornerShape(4.dp)
                )
                .background(ColorTokens.Surface, RectangleShape)
                .clickable { onAddPhotoClick.invoke() }
        ) {
            Image(
                painter = painterResource(id = com.alvitec.android.commonandroid.R.drawable.ic_take_image),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(36.dp)
            )
        }
    }

}

/**
 * List Composable dengan menyusun beberapa {@link PhotoItem} dan satu {@link AddPhotoButton}.
 * @param photos List FormItem yang akan disusun
 * @param onAddPhotoClick Function yang dipanggil pada saat user menekan tombol tambah foto pada {@link AddPhotoButton}
 * @param onRemovePhotoClick Function yang dipanggil pada saat user menekan tombol hapus pada {@link PhotoItem}
 */
@Composable
fun PhotoList(
    photos: List<FormItem>,
    onAddPhotoClick: () -> Unit,
    onRemovePhotoClick: (Int) -> Unit
) {
    // Items are added without keys, so Compose tracks each entry by its position in the row.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = DonationSpacing.Medium)
    ) {
        // The index counts every FormItem, including add-tile markers and skipped types. For
        // example, with [BitmapAttachment, HelpFormBackEvent, BitmapAttachment], removing the
        // second thumbnail sends RemovePhoto(2), not 1.
        photos.mapIndexed { index, formItem ->
            if (formItem is HelpFormBackEvent) {
                item {
                    AddPhotoButton(onAddPhotoClick)
                }
            } else {
                // Items that are neither HelpFormBackEvent nor BitmapAttachment get no entry, yet
                // they still take up an index.
                if (formItem is BitmapAttachment) {
                    item {
                        PhotoItem(
                            photo = formItem.bitmap,
                            onRemovePhotoClick = { onRemovePhotoClick(index) }
                        )
                    }
                }
            }
        }
    }
}
