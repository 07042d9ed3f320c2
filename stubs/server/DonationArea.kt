package server

object DonationArea : Area {
    override fun routes(api: Routes) {
    }
}
