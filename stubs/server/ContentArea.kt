package server

object ContentArea : Area {
    override fun routes(api: Routes) {
    }
}
