/*
 * Help request kinds. code becomes the submitted helpType argument, and title becomes the dialog
 * toolbar text, both passed through createBundle.
 */
package com.ralnevo.fenrevik.basedialog

enum class RequestHelpType(val code: String, val title: String) {
    CALLBACK("callback", "Заказать звонок"),
    RESERV("rezerv", "Зарезервировать"),
    IPOTEKA("ipoteka", "Заказать консультацию"),
    QUESTION("question", "Задать вопрос"),
    EXCURSION("excursion", "Записаться на экскурсию"),
    FEEDBACK("feedback", "Оставить отзыв")
}
