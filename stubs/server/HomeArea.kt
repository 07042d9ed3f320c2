package server

object HomeArea : Area {
    override fun routes(api: Routes) {
    }
}
