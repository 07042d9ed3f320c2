package server

object AccountArea : Area {
    override fun routes(api: Routes) {
    }
}
