/*
 * Decrypts Base64 fields with a symmetric cipher built on each call from the mode string and the
 * key's UTF-8 bytes.
 */
package com.dream.baselib.utils

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The car service's field codec: the logo fields and the logo path prefix come as Base64 of the
 * text enciphered with the key the same response carries (v), in the cipher mode [defaultMode].
 * SpUtil.decodeField / fieldCipherMode are this codec under their other names.
 */
object StringCodec {

    @JvmStatic
    fun defaultMode(): String = "AES/ECB/PKCS5Padding"

    /** The plain text of [text]; "" when there is no text. */
    @JvmStatic
    fun decode(text: String?, mode: String, key: String?): String {
        if (text.isNullOrEmpty()) return ""
        return String(cipher(Cipher.DECRYPT_MODE, mode, key).doFinal(Base64.getDecoder().decode(text)), Charsets.UTF_8)
    }

    private fun cipher(op: Int, mode: String, key: String?): Cipher =
        Cipher.getInstance(mode).apply {
            // The algorithm is the part of the mode before '/', so "AES/ECB/PKCS5Padding" gives
            // "AES". The key text must encode to 16, 24 or 32 bytes, for example 16 ASCII
            // characters for AES-128.
            init(op, SecretKeySpec(key.orEmpty().toByteArray(Charsets.UTF_8), mode.substringBefore('/')))
        }
}
