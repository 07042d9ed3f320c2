package com.alvitec.android.home.feature.container.favorite

import android.content.Intent
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitFor
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn

// Choosing the favourite categories, as the home's "favourite categories" section opens it: with two chosen nothing is
// saved; a third one picked from the other categories is saved with the two stored favourites.
@RunWith(StartProgram.ManifestProviders::class)
class FavoriteCategoryJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun aThirdFavouriteIsSaved() {
        SignedIn.user()
        val s = Steps.start(Intent(RuntimeEnvironment.getApplication(), FavoriteCategoryActivity::class.java))
        s.waitFor("Bencana Alam").print()
        s.tap("Ubah")
        // Two favourites only: the code keeps "Simpan" disabled until three are chosen.
        s.tap("Simpan")
        assertEquals(false, Store.find("categories", 3)!!.get("is_favorite").asBoolean)
        s.tap("Bencana Alam")
        s.tap("Simpan")
        s.settle()
        s.print()
        val favourites = Store.table("categories").filter { it.get("is_favorite").asBoolean }.map { it.get("title").asString }
        assertEquals(listOf("Bantuan Medis", "Pendidikan", "Bencana Alam"), favourites)
    }
}
