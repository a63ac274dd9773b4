/*
 * An empty class that carries no fields or behaviour.
 */
package com.ralnevo.fenrevik.pagemore.data.dto

class DocumentsResponse
