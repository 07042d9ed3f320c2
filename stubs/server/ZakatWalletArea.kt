package server

object ZakatWalletArea : Area {
    override fun routes(api: Routes) {
    }
}
