/*
 * Upgrades the stored Realm schema from version 0. Messages get a required isEdited flag, set to
 * false on every existing row. Chat rooms get four nullable text columns, each only if it is
 * absent, and existing rows are set to null. Class and field names come from the entity classes'
 * simple names and property names, so renaming those Kotlin members changes which columns this
 * touches.
 */
package com.fenrevik.support_chat.utils.realm

import com.fenrevik.support_chat.data.entity.chat.MessageEntity
import com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration

class ProjectRealmMigration : RealmMigration {
	override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
		// Only a migration that starts at version 0 does anything, and any other oldVersion leaves
		// the schema as it is, so later versions need their own branches.
		if (oldVersion == 0L) {
			realm.schema.get(MessageEntity::class.java.simpleName)?.apply {
				// transform visits every existing message row and writes false into the new
				// required column.
				this.addField(MessageEntity::isEdited.name, Boolean::class.java, FieldAttribute.REQUIRED)
						.transform { obj: DynamicRealmObject ->
							obj.setBoolean(MessageEntity::isEdited.name, false)
						}
			}

			realm.schema.get(SupportChatRoomEntity::class.java.simpleName)?.apply {
				// Each hasField check keeps a column that is already present from being added a
				// second time.
				if (hasField(SupportChatRoomEntity::category.name).not()) {
					this.addField(SupportChatRoomEntity::category.name, String::class.java)
					this.transform { obj: DynamicRealmObject ->
						obj.setString(SupportChatRoomEntity::category.name, null)
					}
				}
				if (hasField(SupportChatRoomEntity::subcategory.name).not()) {
					addField(SupportChatRoomEntity::subcategory.name, String::class.java)
					this.transform { obj: DynamicRealmObject ->
						obj.setString(SupportChatRoomEntity::subcategory.name, null)
					}
				}
				if (hasField(SupportChatRoomEntity::place.name).not()) {
					addField(SupportChatRoomEntity::place.name, String::class.java)
					this.transform { obj: DynamicRealmObject ->
						obj.setString(SupportChatRoomEntity::place.name, null)
					}
				}
				if (hasField(SupportChatRoomEntity::objectName.name).not()) {
					addField(SupportChatRoomEntity::objectName.name, String::class.java)
					this.transform { obj: DynamicRealmObject ->
						obj.setString(SupportChatRoomEntity::objectName.name, null)
					}
				}
			}
		}
	}
}
