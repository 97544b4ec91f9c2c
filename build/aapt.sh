#!/usr/bin/env bash
# Unzips each AAR's classes onto target/classes and makes R classes and the resource APK with aapt.
set -euo pipefail
t=target; mkdir -p $t/classes $t/generated-sources/r
res=(); pkgs=()
for a in $t/aars/*.aar; do d=$t/aars/$(basename "$a" .aar); [ -d "$d" ] || unzip -qo "$a" -d "$d"; done
for d in $t/aars/*/; do
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qo "../../$d/classes.jar" -x "META-INF/*" 2>/dev/null || true)
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $t/classes && unzip -qo "../../$j" -x 'META-INF/*'); done
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v31* "$d"/res/*-v32* "$d"/res/*-v33* "$d"/res/*-v34*
    for v in "$d"/res/values*/*.xml; do [ -f "$v" ] && sed -i -E 's@<id name="([^"]+)"\s*/>@<item type="id" name="\1"/>@g' "$v"; done
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); pkgs+=("$p")
  fi
done
mkdir -p $t/test-classes
for a in $t/test-aars/*.aar; do [ -f "$a" ] || continue; unzip -p "$a" classes.jar > $t/tmp.jar; (cd $t/test-classes && unzip -qo ../tmp.jar -x 'META-INF/*'); done
pkgs+=(com.sybelix com.galratra)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
