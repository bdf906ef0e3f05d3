#!/usr/bin/env bash
# Build step run by Maven (generate-sources): jetifies SmartRefreshLayout's AARs, unpacks every
# AAR that the dependency plugin copied into target/aars onto the class path (target/classes),
# then links the app's, the stand-ins' and the AARs' resources with Debian's aapt into R.java
# and target/resources.ap_ (the resource apk that Robolectric reads).
set -euo pipefail
T=target
if [ ! -f $T/aar/.done ]; then
  rm -rf $T/aar $T/aars-jetified
  mkdir -p $T/aar $T/aars-jetified $T/classes
  pairs=()
  for f in $T/aars/refresh-*.aar; do pairs+=("$f" "$T/aars-jetified/$(basename "$f")"); done
  java -cp "$JETIFIER_CP" build/Jetify.java "${pairs[@]}"
  for f in $T/aars/*.aar; do
    n=$(basename "$f" .aar)
    [ -f "$T/aars-jetified/$n.aar" ] && f=$T/aars-jetified/$n.aar
    mkdir -p $T/aar/$n
    unzip -qo "$f" -d $T/aar/$n
    for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d $T/classes -x 'META-INF/*'
    done
  done
  touch $T/aar/.done
fi
res=()
pkgs=androidx.databinding:com.valtaza.cartoonavatarmaker.lib
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$pkgs"
