package o

/**
 * Canal nettoyé automatiquement, sans conservation de la dernière valeur.
 */
class AutoCleanChannel<T>(name: String) : Channel2<T>(name, Channel2.Mode.REPLAY) {

   /**
    * Always REPLAY mode; autoClean is switched on here over the base default of false.
    */
   init  {
        autoClean = true
        keepLast  = false
    }
}
