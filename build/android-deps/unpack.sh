#!/bin/bash
# Unpacks each AAR into target/aars/<group.artifact>/ (res/ for aapt) and merges its classes.jar, its libs/*.jar
# and the plain jars into target/classes, so that the android-deps jar holds every library class.
set -e
t="$1"
rm -rf "$t/aars"; mkdir -p "$t/aars" "$t/classes"
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar); n=${n%-*}
  d="$t/aars/$n"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$t/classes" && jar xf "$j"); done
done
for j in "$t"/jar-files/*.jar; do (cd "$t/classes" && jar xf "$j"); done
rm -rf "$t/classes/META-INF/"*.SF "$t/classes/META-INF/"*.RSA "$t/classes/META-INF/"*.DSA "$t/classes/module-info.class" "$t/classes/META-INF/versions"
