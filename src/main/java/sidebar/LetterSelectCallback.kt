/*
 * A fun interface, so callers can pass a lambda that takes the letter string.
 */
package sidebar

/** Told the letter the A-Z side index is touched at. */
fun interface LetterSelectCallback {
    fun onLetterSelected(letter: String)
}
