/*
 * Draws a home-screen widget card for a SalingJaga subscription with Glance. SalingJagaCard picks
 * the card's height, width and tap action from the SubscriptionState and a Boolean flag, and
 * paints a background image. It then fills the card with one of three bodies: a placeholder image
 * while loading, Error() on failure, or SalingJagaContent for every other state. SalingJagaContent
 * puts the icon beside a status label whose text and colour follow the state, and that label is a
 * RemoteViews layout embedded in the Glance tree. The card can only be used inside a Row.
 */
package app.compose2

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.semantics.semantics
import androidx.glance.semantics.testTag
import app.home.widgetstate.SubscriptionState
import com.alvitec.android.ui.R
import com.alvitec.android.ui.widget.usecases.NavigateToHomeAction
import com.alvitec.android.ui.widget.usecases.NavigateToSalingJaga
import com.alvitec.kbpl.R as KbplR
import app.widget.util.setWidgetText
import ui.theme2.DonationSpacing
import app.widget.designsystem.HorizontalSpacer
import app.widget.designsystem.SpacerSize

/**
 * A fixed 20dp square icon that leads the content row, ahead of the spacer and the label.
 */
@Composable
fun SalingJagaIcon() {
    Image(
        provider = ImageProvider(R.drawable.ic_salingjaga),
        contentDescription = "icon-salingjaga",
        modifier = GlanceModifier.size(20.dp)
    )
}

/**
 * The loading placeholder is a 45dp-wide background image inside a Box that takes whatever
 * modifier the caller passes in.
 */
@Composable
fun SalingJagaContainer(modifier: GlanceModifier) {
    Box(
        modifier = modifier
    ) {
        Image(
            provider = ImageProvider(R.drawable.bg_sj_card),
            contentDescription = "bg-saling-jaga-card",
            modifier = GlanceModifier.width(45.dp)
        )
    }
}

/**
 * The RowScope receiver is what makes defaultWeight() callable below, which is why the card can
 * only be placed inside a Row.
 */
@Composable
fun RowScope.SalingJagaCard(salingJagaWidgetState: SubscriptionState, modifier: Boolean) {
    // Height depends on the state and the flag. With the flag set, expired cards are 131dp and the
    // other subscription states 119dp. Without it, all are 148dp. Error and loading get no fixed
    // height. Width is 50dp; without the flag the card takes its row weight instead.
    var sizeModifier = when (salingJagaWidgetState) {
        is SubscriptionState.ActiveSubscription,
        is SubscriptionState.InactiveSubscription,
        is SubscriptionState.GracePeriodSubscription,
        is SubscriptionState.AutoEndSubscription,
            -> {
            GlanceModifier.height(if (modifier) 119.dp else 148.dp)
        }
        is SubscriptionState.ExpiredSubscription -> {
            GlanceModifier.height(if (modifier) 131.dp else 148.dp)
        }
        // Error and loading, the only states left.
        else -> {
            GlanceModifier
        }
    }.width(50.dp)

    if (!modifier) {
        sizeModifier = sizeModifier.defaultWeight()
    }

    // Error cards run NavigateToHomeAction when tapped, loading cards ignore taps, and the five
    // subscription states run NavigateToSalingJaga.
    val clickModifier = when (salingJagaWidgetState) {
        is SubscriptionState.ErrorSubscription -> {
            sizeModifier.clickable(actionRunCallback<NavigateToHomeAction>())
        }
        is SubscriptionState.LoadingSubscription -> {
            sizeModifier
        }
        else -> {
            sizeModifier.clickable(actionRunCallback<NavigateToSalingJaga>())
        }
    }

    // The background is chained after the size and click modifiers, so it covers the same sized,
    // tappable area.
    val containerModifier = clickModifier
        .background(ImageProvider(R.drawable.bg_bottom_feature))

    Box(
        modifier = containerModifier
    ) {
        // The padding and vertical centring apply to whichever body is chosen below.
        Row(
            modifier = GlanceModifier.padding(DonationSpacing.regular),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (salingJagaWidgetState) {
                is SubscriptionState.LoadingSubscription -> {
                    SalingJagaContainer(containerModifier)
                }
                is SubscriptionState.ErrorSubscription -> {
                    Error()
                }
                else -> {
                    SalingJagaContent(salingJagaWidgetState)
                }
            }
        }
    }
}

@Composable
private fun SalingJagaContent(
    state: SubscriptionState
) {
    SalingJagaIcon()
    HorizontalSpacer(SpacerSize.SMALL)
    Column(
        modifier = GlanceModifier.fillMaxWidth()
    ) {
        val context = LocalContext.current
        // Each subscription state maps to a label string and a colour resource id. For example,
        // ActiveSubscription gives the active label in cerulean, while inactive, grace period and
        // expired share razmatazz. The only caller is SalingJagaCard, which never sends loading or
        // error states here, so the fallback branch is not reached from it.
        val summaryPair: Pair<String, Int> = when (state) {
            is SubscriptionState.InactiveSubscription -> {
                context.getString(
                    R.string.salingjaga_inactive_label
                ) to KbplR.color.kbpl_razmatazz_50
            }
            is SubscriptionState.ActiveSubscription -> {
                context.getString(
                    R.string.salingjaga_active_label
                ) to KbplR.color.kbpl_cerulean_50
            }
            is SubscriptionState.GracePeriodSubscription -> {
                context.getString(
                    R.string.salingjaga_grace_period_label
                ) to KbplR.color.kbpl_razmatazz_50
            }
            is SubscriptionState.ExpiredSubscription -> {
                context.getString(
                    R.string.salingjaga_expired_label
                ) to KbplR.color.kbpl_razmatazz_50
            }
            is SubscriptionState.AutoEndSubscription -> {
                context.getString(
                    R.string.salingjaga_auto_end_label
                ) to KbplR.color.kbpl_dusty_grey
            }
            // Error and loading, the only states left.
            else -> {
                "" to KbplR.color.kbpl_dusty_grey
            }
        }
        // The test tag lets UI tests find the embedded label.
        val textModifier = GlanceModifier.semantics { testTag = "text-salingjaga" }
        // The label is drawn through a RemoteViews layout rather than Glance text. The colour
        // resource id is resolved to an ARGB int with ContextCompat.getColor before setWidgetText
        // receives it.
        val views = RemoteViews(context.packageName, R.layout.prayer_widget_salingjaga)
        views.setWidgetText(
            R.id.text_widget_salingjaga,
            summaryPair.first,
            textColor = ContextCompat.getColor(context, summaryPair.second)
        )
        AndroidRemoteViews(
            remoteViews = views,
            modifier = textModifier
        )
    }
}
