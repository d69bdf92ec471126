#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the resource apk with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar-x $t/generated-sources/r
pkgs=()
res=()
for scope in compile test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $t/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    x=$t/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
      [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d $out
      for j in "$x"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d $out; done
      touch "$x"
    fi
    [ $scope = test ] && continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then res+=(-S "$x/res"); pkgs+=("$p"); fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf $t/r-new; mkdir -p $t/r-new
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  --extra-packages "$extra" -J $t/r-new -F $t/resources.ap_
# swap R in only when it changed, so that an unchanged build recompiles nothing
if ! diff -rq $t/r-new $t/generated-sources/r >/dev/null 2>&1; then
  rm -rf $t/generated-sources/r; mv $t/r-new $t/generated-sources/r
fi
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.vallatia.nest
P
