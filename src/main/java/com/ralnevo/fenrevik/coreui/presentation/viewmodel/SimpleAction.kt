package com.ralnevo.fenrevik.coreui.presentation.viewmodel

/**
 * Используйте [SimpleAction], если просто надо по действию
 * попасть в основной поток (например в [фрагмент]/[активити], вывести тост
 * или перейти на другой фрагмент/активити по действию
 */
class SimpleAction : ActionEvent()
