/*
 * Defines the post card layout as a ConstraintSet whose references are created from string ids, so
 * each composable must carry a matching layout id to be placed. Each reference gets its rules from
 * a constraint object, and several of those objects take other references as anchors.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstraintSetScope

object HeaderConstraintSet : Function1<ConstraintSetScope, Unit> {
    override fun invoke(scope: ConstraintSetScope) {
        // Ids are plain strings, so a misspelt id yields a reference that no composable matches.
        val avatar = scope.createRefFor("avatar")
        val username = scope.createRefFor("username")
        val timeSeparator = scope.createRefFor("timeSeparator")
        val doaPostTime = scope.createRefFor("doaPostTime")
        val optionMenu = scope.createRefFor("optionMenu")
        val campaignName = scope.createRefFor("campaignName")
        val headerSpace = scope.createRefFor("headerSpace")
        val doaContent = scope.createRefFor("doaContent")
        val aminStatus = scope.createRefFor("aminStatus")
        val footerSpace = scope.createRefFor("footerSpace")
        val aminButton = scope.createRefFor("aminButton")

        scope.constrain(username, AvatarConstraints(avatar))
        scope.constrain(avatar, UsernameConstraints(username))
        scope.constrain(doaPostTime, TimeSeparatorConstraints(timeSeparator, optionMenu))
        scope.constrain(timeSeparator, TimeSeparatorAnchorConstraints(username))
        scope.constrain(optionMenu, OptionButtonConstraints)

        scope.constrain(campaignName, FooterConstraints(username, optionMenu))

        scope.constrain(headerSpace, HeaderSpaceConstraints(campaignName))

        // Content fills the space between headerSpace and aminStatus, and aminStatus sits above
        // footerSpace, so moving or renaming either anchor changes where the content stretches.
        scope.constrain(doaContent, DoaContentConstraints(headerSpace, aminStatus))

        scope.constrain(aminStatus, AminStatusConstraints(footerSpace))

        scope.constrain(footerSpace, FooterSpaceConstraints(aminButton))

        scope.constrain(aminButton, AminButtonConstraints)
    }
}
