package server

object IslamicArea : Area {
    override fun routes(api: Routes) {
    }
}
