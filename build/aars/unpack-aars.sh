#!/usr/bin/env bash
# Unpacks each AAR in $1/aar into $1/unpacked/<name>/ and joins their classes (classes.jar and
# libs/*.jar) into $1/aar-classes.jar. Writes $1/aar-packages.txt: the AARs' manifest packages.
set -euo pipefail
target=$1
rm -rf "$target/unpacked" "$target/joined"
mkdir -p "$target/unpacked" "$target/joined"
: > "$target/aar-packages.txt"
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/unpacked/$name"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && (cd "$target/joined" && jar xf "$j")
    done
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1 >> "$target/aar-packages.txt"
done
rm -rf "$target/joined/META-INF"
jar cf "$target/aar-classes.jar" -C "$target/joined" .
