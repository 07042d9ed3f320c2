/*
 * Builds the wallet cell of a Glance app widget row from three states. The registration status
 * sets the cell's width and the callback a tap runs. The wallet balance state picks the inner
 * content: a spinner while loading, a reload icon on error, or a donation icon followed by text.
 * Text is drawn through classic RemoteViews layouts wrapped in AndroidRemoteViews, each tagged
 * with a semantics object for tests. For a loaded balance, renderEvsaZa shows title plus status
 * when unregistered or inactive, and status plus amount when active or failed.
 */
package app.compose2

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentWidth
import androidx.glance.semantics.semantics
import app.home.widgetstate.RegistrationStatus
import app.home.widgetstate.SubscriptionState
import app.home.widgetstate.WalletBalanceState
import app.home.widgetstate.WalletBalanceStatus
import androidx.core.content.ContextCompat
import app.widget.designsystem.HorizontalSpacer
import app.widget.designsystem.SpacerSize
import app.widget.designsystem.WidgetDimens
import app.widget.util.setWidgetText
import com.alvitec.android.ui.R
import com.alvitec.android.ui.widget.usecases.NavigateToEvsaZa
import com.alvitec.android.ui.widget.usecases.NavigateToShowTopUpWallet
import com.alvitec.kbpl.R as KbplR

@Composable
fun RowScope.renderWalletWidget(
    walletBalanceState: WalletBalanceState,
    evsaZaState: RegistrationStatus,
    salingJagaWidgetState: SubscriptionState
) {
    // Widget width depends on the auto-donation state
    val timeWidth = when (evsaZaState) {
        is RegistrationStatus.ActiveStatus -> 177
        is RegistrationStatus.UnregisteredStatus, is RegistrationStatus.InactiveStatus -> 148
        is RegistrationStatus.FailedStatus -> 165
        // Error and loading, the only states left.
        else -> 148
    }
    // Starts from the chosen width and a fixed 50 dp height; defaultWeight, reachable because this
    // is a RowScope extension, also lets the cell take its share of the row's free space.
    var modifier = GlanceModifier.width(timeWidth.dp).height(50.dp).defaultWeight()
    // Unregistered or inactive runs NavigateToEvsaZa, active or failed runs
    // NavigateToShowTopUpWallet, and error or loading attach no click, so the cell is not tappable
    // then.
    when (evsaZaState) {
        is RegistrationStatus.UnregisteredStatus, is RegistrationStatus.InactiveStatus -> {
            modifier = modifier.clickable(actionRunCallback<NavigateToEvsaZa>())
        }

        is RegistrationStatus.ActiveStatus, is RegistrationStatus.FailedStatus -> {
            modifier = modifier.clickable(actionRunCallback<NavigateToShowTopUpWallet>())
        }

        else -> {}
    }
    // The background goes on the same modifier that carries the click, so the drawn area and the
    // tappable area match.
    Box(
        modifier = modifier.background(ImageProvider(R.drawable.bg_bottom_feature)),
        content = {
            Row(
                modifier = GlanceModifier.padding(WidgetDimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Content follows only the wallet balance state, while width and click follow the
                // registration status; for example, a Balance with ErrorStatus registration shows
                // just the icon and spacer, because renderEvsaZa draws no text for that status.
                when (walletBalanceState) {
                    is WalletBalanceState.Loading -> {
                        renderPlaceholder()
                    }

                    is WalletBalanceState.Balance -> {
                        renderEvsaZa(
                            evsaZaState = evsaZaState,
                            salingJagaWidgetState = salingJagaWidgetState,
                            amount = walletBalanceState.amount
                        )
                    }

                    is WalletBalanceState.Error -> {
                        // On error only renderReloadIcon's content is shown; any tap action still
                        // comes from the registration status chosen above.
                        renderReloadIcon()
                    }
                }
            }
        }
    )
}

@Composable
fun RowScope.renderPlaceholder() {
    // Takes the row's leftover width through defaultWeight and repeats the cell's background
    // drawable behind the spinner.
    Box(
        modifier = GlanceModifier.defaultWeight().background(ImageProvider(R.drawable.bg_bottom_feature)),
        content = { CircularProgressIndicator() }
    )
}

@Composable
fun renderBalanceText(
    subscriptionState: SubscriptionState,
    walletBalanceStatus: WalletBalanceStatus,
    amount: String
) {
    // The text id must belong to this layout, because setWidgetText writes into that view of the
    // inflated layout.
    val balanceLayout = R.layout.widget_wallet_balance_text
    val balanceTextId = R.id.text_widget_wallet_balance
    Column {
        val titleModifier = GlanceModifier.wrapContentWidth().semantics(WalletBalanceTitleSemantics)
        val context = LocalContext.current
        // RemoteViews are built with this app's package name, so the widget host inflates the
        // layout from this app's resources.
        val titleViews = RemoteViews(context.packageName, R.layout.widget_default_text)
        // The first line shows the status text of the passed WalletBalanceStatus, not a fixed
        // title.
        titleViews.setWidgetText(R.id.text_widget_default_text, context.getString(walletBalanceStatus.textRes))
        AndroidRemoteViews(titleViews, titleModifier)
        Row(
            modifier = GlanceModifier.wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val balanceViews = RemoteViews(LocalContext.current.packageName, balanceLayout)
            // The amount string is shown exactly as passed; no formatting happens here.
            balanceViews.setWidgetText(balanceTextId, amount)
            AndroidRemoteViews(balanceViews, GlanceModifier.semantics(WalletBalanceAmountSemantics))
        }
    }
}

@Composable
fun renderWalletTitle(
    walletBalanceStatus: WalletBalanceStatus
) {
    Column {
        val titleModifier = GlanceModifier.wrapContentWidth().semantics(WalletTitleSemantics)
        val context = LocalContext.current
        val titleViews = RemoteViews(context.packageName, R.layout.widget_default_text)
        // Unlike renderBalanceText, the first line is always the fixed wallet title and the status
        // moves to a second line.
        titleViews.setWidgetText(R.id.text_widget_default_text, context.getString(R.string.widget_wallet_title))
        AndroidRemoteViews(titleViews, titleModifier)
        // The status line has a fixed 17 dp height and always runs NavigateToEvsaZa when tapped,
        // on top of whatever click the outer cell carries.
        val statusModifier = GlanceModifier.height(17.dp)
            .clickable(actionRunCallback<NavigateToEvsaZa>())
            .semantics(EvsaZaStatusSemantics)
        val statusViews = RemoteViews(context.packageName, R.layout.widget_default_text)
        // Status text gets an explicit color from the design library, while the title keeps the
        // layout's default styling.
        statusViews.setWidgetText(
            R.id.text_widget_default_text,
            context.getString(walletBalanceStatus.textRes),
            textColor = ContextCompat.getColor(context, KbplR.color.kbpl_razmatazz_50)
        )
        AndroidRemoteViews(statusViews, statusModifier)
    }
}

@Composable
fun renderEvsaZa(
    evsaZaState: RegistrationStatus,
    salingJagaWidgetState: SubscriptionState,
    amount: String
) {
    // The 20 dp icon and the spacer after it are drawn for every registration status, including
    // error and loading, which add nothing after them.
    Image(
        provider = ImageProvider(R.drawable.ic_donation_automatic),
        contentDescription = "icon-automatic-donation",
        modifier = GlanceModifier.size(20.dp)
    )
    HorizontalSpacer(SpacerSize.SMALL)
    // Maps each registration status to the matching WalletBalanceStatus, so the text shown comes
    // from that enum's textRes.
    when (evsaZaState) {
        is RegistrationStatus.UnregisteredStatus -> {
            renderWalletTitle(WalletBalanceStatus.UNREGISTERED)
        }

        is RegistrationStatus.InactiveStatus -> {
            renderWalletTitle(WalletBalanceStatus.INACTIVE)
        }

        is RegistrationStatus.ActiveStatus -> {
            renderBalanceText(salingJagaWidgetState, WalletBalanceStatus.ACTIVE, amount)
        }

        is RegistrationStatus.FailedStatus -> {
            renderBalanceText(salingJagaWidgetState, WalletBalanceStatus.FAILED, amount)
        }

        is RegistrationStatus.ErrorStatus, is RegistrationStatus.LoadingStatus -> {}
    }
}
