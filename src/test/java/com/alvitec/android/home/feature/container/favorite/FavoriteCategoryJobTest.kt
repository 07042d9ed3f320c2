package com.alvitec.android.home.feature.container.favorite

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitFor
import server.Store
import testsupport.SignedIn

// Choosing the favourite categories from the home's "Kategori Favoritmu" row (its last entry, "Ubah"): with two chosen
// nothing is saved; a third one picked from the other categories is saved with the two stored favourites, and back on
// the home the row shows the three.
@RunWith(StartProgram.ManifestProviders::class)
class FavoriteCategoryJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun aThirdFavouriteIsSaved() {
        SignedIn.user()
        val s = Steps.launch()
        for (step in listOf("tap Mengerti", "tap Ubah")) s.run(step)
        assertEquals(FavoriteCategoryActivity::class.java, s.activity.javaClass)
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
        s.back()
        assertEquals(MainActivity::class.java, s.activity.javaClass)
        // The page answered CHANGED: the home reloads its sections, the row after its title the three and "Ubah".
        fun row() = s.shown().let { it.drop(it.indexOf("Kategori Favoritmu") + 1).filter { l -> l.isNotBlank() }.take(4) }
        val expected = listOf("Bantuan Medis", "Pendidikan", "Bencana Alam", "Ubah")
        val deadline = System.currentTimeMillis() + 20_000
        while (row() != expected && System.currentTimeMillis() < deadline) s.settle()
        s.print()
        assertEquals(s.shown().toString(), expected, row())
    }
}
